/*
 * Resumes a pending deep-link launch after the app-store callback returns. Both outcomes start
 * pending.intent from pending.activity and then finish that activity.
 */
package com.lansator.sportsapp.biz;

import android.content.Context;

import cn.magicwindow.mlink.YYBCallback;

//应用宝
class YybLaunchCallback implements YYBCallback {
    final DeepLinkRunnable pending;

    YybLaunchCallback(DeepLinkRunnable pending) {
        this.pending = pending;
    }

    @Override
    public void onFailed(Context context) {
        pending.activity.startActivity(pending.intent);
        pending.activity.finish();
    }

    @Override
    public void onSuccess() {
        pending.activity.startActivity(pending.intent);
        pending.activity.finish();
    }
}
