/*
 * Share callback for PlayVideoActivity that reports only completed shares back to the activity
 * with the platform used; errors and cancellations are ignored.
 */
package com.evvevel.play;

import com.lansator.sportsapp.core.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

class PlayShareResultListener implements ShareHelper.ShareCallback {
    final PlayVideoActivity activity;

    PlayShareResultListener(PlayVideoActivity playVideoActivity) {
        this.activity = playVideoActivity;
    }

    @Override
    public void onResult(SHARE_MEDIA shareMedia) {
        this.activity.reportShare(shareMedia);
    }

    @Override
    public void onError(SHARE_MEDIA shareMedia, Throwable th) {
    }

    @Override
    public void onCancel(SHARE_MEDIA shareMedia) {
    }
}
