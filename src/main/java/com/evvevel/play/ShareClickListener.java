/*
 * Click handler that passes the clicked view to PlayVideoActivity's shareActioin to start sharing.
 */
package com.evvevel.play;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final PlayVideoActivity activity;

    ShareClickListener(PlayVideoActivity playVideoActivity) {
        this.activity = playVideoActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.shareActioin(view);
    }
}
