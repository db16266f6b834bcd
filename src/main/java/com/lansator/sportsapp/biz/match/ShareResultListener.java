/*
 * Forwards a successful share to the bridge's OnShareSuccessListener, looked up when the result
 * arrives; errors and cancellations are ignored.
 */
package com.lansator.sportsapp.biz.match;

import com.lansator.sportsapp.core.ShareHelper;

import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements ShareHelper.ShareCallback {

    final ShareTask task;

    ShareResultListener(ShareTask task) {
        this.task = task;
    }

    @Override
    public void onResult(SHARE_MEDIA shareMedia) {
        // The listener is optional, so a success without one does nothing.
        if (task.owner.shareListener != null) {
            task.owner.shareListener.onShareSuccess();
        }
    }

    @Override
    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA shareMedia) {

    }
}
