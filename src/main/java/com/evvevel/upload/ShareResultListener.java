/*
 * Share callback whose error, cancel and result methods are all empty, so no share outcome changes
 * anything on screen. It only stores the activity it was given.
 */
package com.evvevel.upload;

import com.lansator.sportsapp.core.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements ShareHelper.ShareCallback {
    private final BasePublishDemo activity;

    ShareResultListener(BasePublishDemo activity) {
        this.activity = activity;
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }
}
