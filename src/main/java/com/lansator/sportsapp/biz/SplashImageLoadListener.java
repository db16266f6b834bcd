/*
 * Routes the splash image load outcome to the splash activity: a loaded image is shown, a failure
 * moves on to the update check, and a cancel schedules the jump with no delay. The start event is
 * ignored.
 */
package com.lansator.sportsapp.biz;

import android.graphics.Bitmap;
import android.view.View;

class SplashImageLoadListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
    private SplashActivity activity;

    SplashImageLoadListener(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason reason) {
        activity.checkYybUpdate();
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        activity.showLoadedImage(view,loadedImage);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        activity.scheduleJump(0L);

    }

}
