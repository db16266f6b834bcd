/*
 * Immutable description of one image load, filled in through the nested Builder and read by
 * ImageLoader implementations. Builder setters return the builder for chaining. build() copies the
 * builder's current values into a new request, so one builder can produce several requests.
 */
package com.lansator.sportsapp.biz.image;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * 请求的图片信息封装类
 *
 */
public final class ImageRequest {
    /**
     * A null or empty URL makes GlideImageLoader show the placeholder instead of loading.
     */
    private final String url;
    /**
     * Height and width are in pixels; 0, the Builder default, means GlideImageLoader applies no
     * explicit resize.
     */
    private final int height;
    private final int width;
    /**
     * Drawable resource id that GlideImageLoader uses both while loading and as the error image.
     */
    private final int placeholder;
    /**
     * GlideImageLoader casts this to ImageView and, when no activity or fragment is set, takes its
     * context.
     */
    private final View target;
    /**
     * The activity and fragment choose the Glide lifecycle scope; when both are set, the activity
     * wins.
     */
    private final Activity activity;
    private final Fragment fragment;
    private final com.nostra13.universalimageloader.core.listener.ImageLoadingListener options;
    private final ImageLoadListener callback;

    public ImageRequest(Builder builder) {
        this.url = builder.url;
        this.placeholder = builder.placeholder;
        this.target = builder.target;
        this.width = builder.width;
        this.height = builder.height;
        this.activity = builder.activity;
        this.fragment = builder.fragment;
        this.callback = builder.callback;
        this.options = builder.options;
    }

    public Activity getActivity() {
        return activity;
    }

    public ImageLoadListener getCallback() {
        return callback;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getHeight() {
        return height;
    }

    public View getTarget() {
        return target;
    }

    public com.nostra13.universalimageloader.core.listener.ImageLoadingListener getOptions() {
        return options;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Unset fields keep Java defaults: 0 for the sizes and the placeholder, null for references.
     */
    public static class Builder {
        private int width;
        private int height;
        private String url;
        private int placeholder;
        private View target;
        private com.nostra13.universalimageloader.core.listener.ImageLoadingListener options;
        private ImageLoadListener callback;
        private Activity activity;
        private Fragment fragment;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setPlaceholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder setOptions(com.nostra13.universalimageloader.core.listener.ImageLoadingListener options) {
            this.options = options;
            return this;
        }

        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        public Builder setCallback(ImageLoadListener callback) {
            this.callback = callback;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setFragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        /**
         * Each call makes a new request from the builder's current values; later setter calls do
         * not change requests already built.
         */
        public ImageRequest build() {
            return new ImageRequest(this);
        }
    }
}
