package com.lansator.sportsapp.biz;

import android.graphics.Bitmap;
import android.view.View;

/**
 * The overload with a reason runs the update check, the one with a Bitmap shows it, and b jumps
 * with no delay.
 */
class SplashImageLoadListener implements c.h.a.b.f.a_2 {
    private SplashActivity activity;

    SplashImageLoadListener(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(String imageUri, View view) {

    }

    @Override
    public void a(String imageUri, View view, c.h.a.b.a.b_2 reason) {
        activity.checkYybUpdate();
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        activity.showLoadedImage(view,loadedImage);
    }

    @Override
    public void b(String imageUri, View view) {
        activity.scheduleJump(0L);

    }

}
