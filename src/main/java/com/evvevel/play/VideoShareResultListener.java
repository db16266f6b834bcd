package com.evvevel.play;

import com.lansator.sportsapp.core.ShareHelper;
import com.umeng.socialize.b.c_2;

/**
 * Share callback for VideoActivity. A finished share is reported; errors and cancels are dropped.
 */
class VideoShareResultListener implements ShareHelper.ShareCallback {
    final VideoActivity activity;

    VideoShareResultListener(VideoActivity VideoActivity) {
        this.activity = VideoActivity;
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
