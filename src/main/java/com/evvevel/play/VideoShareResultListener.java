/*
 * Share callback for VideoActivity: a completed share is reported back through reportShare with
 * the platform used, while errors and cancellations are ignored.
 */
package com.evvevel.play;

import com.lansator.sportsapp.core.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

class VideoShareResultListener implements ShareHelper.ShareCallback {
    final VideoActivity activity;

    VideoShareResultListener(VideoActivity activity) {
        this.activity = activity;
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
