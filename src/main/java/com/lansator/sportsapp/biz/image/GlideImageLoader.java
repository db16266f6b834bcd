/*
 * Glide-backed ImageLoader, shared as a lazily created singleton. load() takes its RequestManager
 * from the request's activity, then its fragment, then the target view's context. It skips loading
 * if that scope is finishing, detached or has no context. It then loads the URL as a bitmap into
 * the target, showing the placeholder while loading and on error, or sets the placeholder directly
 * when the URL is empty.
 */
package com.lansator.sportsapp.biz.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * 使用Glide作为图片加载库
 *
 */
class GlideImageLoader implements ImageLoader{

    private volatile static GlideImageLoader instance = null;

    private GlideImageLoader(){
    }

    public static GlideImageLoader getInstance() {
        // Double-checked locking: the volatile field makes the built instance visible to other
        // threads, and the lock makes sure only one instance is created.
        if(instance == null){
            synchronized (GlideImageLoader.class) {
                if(instance == null){
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        //do nothing
    }

    @Override
    public void load(final ImageRequest request) {
        Fragment fragment = request.getFragment();
        Activity activity = request.getActivity();
        final int width = request.getWidth();
        final int height = request.getHeight();
        String url = request.getUrl();
        final int holderResourceId = request.getPlaceholder();
        // The target must be an ImageView, or this cast throws ClassCastException.
        final ImageView imageView =(ImageView)request.getTarget();
        RequestManager requestManager = null;
        if (null != activity) {
            if (activity.isFinishing()) {
                return;
            }
            requestManager = Glide.with(activity);
        }else if (null != fragment) {
            if (fragment.getActivity() == null) {
                return;
            }

            requestManager = Glide.with(fragment);
        }else {
            if(request.getTarget().getContext() == null){
                return;
            }
            requestManager = Glide.with(request.getTarget().getContext());
        }

        if (!TextUtils.isEmpty(url)) {
            final com.bumptech.glide.BitmapRequestBuilder<String, Bitmap> builder = requestManager.load(url)
                    .asBitmap()
                    .error(holderResourceId)
                    .placeholder(holderResourceId);
            // Resizing applies only when both sizes are non-zero; for example, 200 by 0 skips
            // override.
            if(width != 0 && height != 0){
                builder.override(width, height);
            }
            builder.into(imageView);
        } else {
            imageView.setImageResource(holderResourceId);
        }
    }
}
