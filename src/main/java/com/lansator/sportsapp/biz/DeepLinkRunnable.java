/*
 * Routes an incoming deep link. If the activity was started with a data URI, taken from
 * activity.getIntent(), the MLink API routes it and the activity finishes; otherwise checkYYB runs
 * with a YybLaunchCallback.
 */
package com.lansator.sportsapp.biz;

import android.content.Intent;

import cn.magicwindow.MLinkAPIFactory;

class DeepLinkRunnable implements Runnable {
    final UserHelpActivity activity;
    final Intent intent;

    DeepLinkRunnable(UserHelpActivity a, Intent i) {
        this.activity = a;
        this.intent = i;
    }

    public void run() {
        if (this.activity.getIntent().getData() != null) {
            MLinkAPIFactory.createAPI(this.activity).router(this.activity, this.activity.getIntent().getData());
            this.activity.finish();
            return;
        }
        MLinkAPIFactory.createAPI(this.activity).checkYYB(this.activity, new YybLaunchCallback(this));
    }
}
