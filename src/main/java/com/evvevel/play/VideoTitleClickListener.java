/*
 * Click handler that only calls VideoActivity.loadExpertInfo; no other work happens on the click.
 */
package com.evvevel.play;

import android.view.View;

class VideoTitleClickListener implements View.OnClickListener {
    final VideoActivity activity;

    VideoTitleClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.loadExpertInfo();
    }
}
