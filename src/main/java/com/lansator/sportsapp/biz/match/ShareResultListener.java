package com.lansator.sportsapp.biz.match;

import com.lansator.sportsapp.core.ShareHelper;

import com.umeng.socialize.b.c_2;

class ShareResultListener implements ShareHelper.ShareCallback {

    final ShareTask task;

    ShareResultListener(ShareTask task) {
        this.task = task;
    }

    @Override
    public void onResult(c_2 shareMedia) {
        if (task.owner.shareListener != null) {
            task.owner.shareListener.onShareSuccess();
        }
    }

    @Override
    public void onError(c_2 shareMedia, Throwable throwable) {

    }

    @Override
    public void onCancel(c_2 shareMedia) {

    }
}
