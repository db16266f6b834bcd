/*
 * Reacts to the viewer's Glide load: on failure it logs and shows a toast, and on success it hides
 * the activity's loading animation.
 */
package com.lansator.bst.common;

import android.view.View;

import com.bumptech.glide.request.target.Target;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.util.ToastUtil;

class ImageLoadListener implements com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final ImageBrowserActivity activity;

    ImageLoadListener(ImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onException(Exception e, String model, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
        AppLog.logInfo("ImageBrowserActivity", "加载失败");
        ToastUtil.getInstance(this.activity).show("图片加载失败, 请重新打开");
        // Returning false lets Glide continue its normal failure handling of the target.
        return false;
    }

    @Override
    public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        AppLog.logInfo("ImageBrowserActivity", "准备加载");
        // Uses the activity's package-visible loadingView directly, which onCreate assigns before
        // it starts the load.
        this.activity.loadingView.setVisibility(View.GONE);
        // Returning false lets Glide still set the drawable on the PhotoView.
        return false;
    }
}
