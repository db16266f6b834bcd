package com.evvevel.upload;

import com.lansator.sportsapp.core.ShareHelper;
import com.umeng.socialize.b.c_2;

/**
 * Share outcome callbacks. Error, cancel and success are all ignored, so nothing reacts to the
 * share result.
 */
class ShareResultListener implements ShareHelper.ShareCallback {
    private final BasePublishDemo activity;

    ShareResultListener(BasePublishDemo activity) {
        this.activity = activity;
    }

    @Override
    public void onError(c_2 share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(c_2 share_media) {

    }

    @Override
    public void onResult(c_2 share_media) {

    }
}
