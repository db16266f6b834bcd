/*
 * Receives the outcome of a platform share and records it on the activity, reached through the
 * share-URL listener. Cancel and error both set resultReturned to false. Only a successful result
 * sets it to true and then starts the publish screen.
 */
package com.evvevel;

import com.lansator.sportsapp.core.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements ShareHelper.ShareCallback {
    final ShareUrlResponseListener shareListener;

    ShareResultListener(ShareUrlResponseListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void onCancel(SHARE_MEDIA shareMedia) {
        shareListener.activity.resultReturned = false;
    }

    @Override
    public void onError(SHARE_MEDIA shareMedia, Throwable error) {
        shareListener.activity.resultReturned = false;
    }

    @Override
    public void onResult(SHARE_MEDIA shareMedia) {
        shareListener.activity.resultReturned = true;
        shareListener.activity.startPublishActivity();
    }
}
