package com.evvevel.play;

import com.lansator.sportsapp.core.ShareHelper;
import com.umeng.socialize.b.c_2;

/**
 * Share callback for PlayVideoActivity. Only a completed share is reported; errors and cancels are
 * ignored.
 */
class PlayShareResultListener implements ShareHelper.ShareCallback {
    final PlayVideoActivity activity;

    PlayShareResultListener(PlayVideoActivity playVideoActivity) {
        this.activity = playVideoActivity;
    }

    @Override
    public void onResult(c_2 shareMedia) {
        this.activity.reportShare(shareMedia);
    }

    @Override
    public void onError(c_2 shareMedia, Throwable th) {
    }

    @Override
    public void onCancel(c_2 shareMedia) {
    }
}
