/*
 * Click handler that hands the clicked view to VideoActivity's shareActioin, the VideoActivity
 * counterpart of ShareClickListener.
 */
package com.evvevel.play;

import android.view.View;

class VideoShareClickListener implements View.OnClickListener {
    final VideoActivity activity;

    VideoShareClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.shareActioin(view);
    }
}
