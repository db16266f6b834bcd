/*
 * Click handler that closes the VideoActivity through closeAndFinish, the same call the exit
 * dialog's confirm button makes.
 */
package com.evvevel.play;

import android.view.View;

class VideoActionClickListener implements View.OnClickListener {
    final VideoActivity activity;

    VideoActionClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.closeAndFinish();
    }
}
