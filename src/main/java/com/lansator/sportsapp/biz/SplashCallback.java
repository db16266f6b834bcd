/*
 * Continues the splash flow once the mlink app-store callback returns: success and failure both
 * call showGuideOrHome, so the app moves on either way.
 */
package com.lansator.sportsapp.biz;

import android.content.Context;

import cn.magicwindow.mlink.YYBCallback;

class SplashCallback implements YYBCallback {
    final SplashActivity activity;

    SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(Context context) {
        activity.showGuideOrHome();
    }

    @Override
    public void onSuccess() {
        activity.showGuideOrHome();
    }
}
