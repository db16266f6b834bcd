/*
 * Wraps Glide in static helpers. Each load and loadAvatar overload fills in the view's context, a
 * placeholder of 0 and a size of 0, and ends in the private into. into skips the call for a null
 * context or a finishing activity and shows the placeholder for an empty url. Otherwise it builds
 * one Glide request with the optional placeholder, size and transformations. Avatars get a circle
 * crop; rounded images get a centre crop followed by rounded corners. loadResource and download
 * make the same context check and then call Glide directly.
 */
package com.lansator.common.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lansator.sportsapp.biz.image.RoundedCornersTransformation;

import java.io.File;

/**
 * Loads network images into ImageViews through Glide. A placeholder of 0 means none; with an
 * empty url the placeholder is shown and nothing is requested.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(String url, ImageView imageView) {
        load(imageView.getContext(), url, imageView, 0);
    }

    public static void load(String url, ImageView imageView, int placeholder) {
        load(imageView.getContext(), url, imageView, placeholder);
    }

    /**
     * Rounds the corners by radiusDp (0 for square corners).
     */
    public static void load(String url, ImageView imageView, int radiusDp, int placeholder) {
        // Square corners take the plain path with no crop; rounded corners crop first so the
        // radius falls on the visible edges.
        Context context = imageView.getContext();
        if (radiusDp <= 0) {
            load(context, url, imageView, placeholder);
        } else {
            // Transformations run in the order given: crop to the target size, then round the
            // corners.
            into(context, url, imageView, placeholder, 0, 0,
                    new CenterCrop(context), new RoundedCornersTransformation(context, radiusDp));
        }
    }

    /**
     * Decodes at width x height pixels.
     */
    public static void load(String url, ImageView imageView, int placeholder, int width, int height) {
        // into ignores a width or height of 0 or below, and the view then decides the size.
        into(imageView.getContext(), url, imageView, placeholder, width, height);
    }

    public static void load(Context context, String url, ImageView imageView) {
        load(context, url, imageView, 0);
    }

    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        into(context, url, imageView, placeholder, 0, 0);
    }

    /**
     * Head images: cropped to a circle.
     */
    public static void loadAvatar(String url, ImageView imageView) {
        loadAvatar(imageView.getContext(), url, imageView, 0);
    }

    public static void loadAvatar(String url, ImageView imageView, int placeholder) {
        loadAvatar(imageView.getContext(), url, imageView, placeholder);
    }

    public static void loadAvatar(Context context, String url, ImageView imageView, int placeholder) {
        into(context, url, imageView, placeholder, 0, 0, new CircleTransformation(context));
    }

    public static void loadResource(int resId, ImageView imageView) {
        if (isGone(imageView.getContext())) {
            return;
        }
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }

    /**
     * Fetches url into Glide's disk cache and hands on the file; Integer.MIN_VALUE for width and
     * height keeps the original size.
     */
    public static void download(Context context, String url, int width, int height, final DownloadCallback callback) {
        if (isGone(context)) {
            return;
        }
        // downloadOnly fetches into Glide's disk cache at the target's width and height and passes
        // the cached file, not a bitmap.
        Glide.with(context).load(url).downloadOnly(new SimpleTarget<File>(width, height) {
            @Override
            public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                callback.onDownloaded(resource);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                callback.onFailed(e);
            }
        });
    }

    private static void into(Context context, String url, ImageView imageView, int placeholder,
                             int width, int height, BitmapTransformation... transformations) {
        if (isGone(context)) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any earlier request for this view, so a late result cannot replace
            // the placeholder in a reused row.
            Glide.clear(imageView);
            // With a placeholder of 0 this leaves the view with no image.
            imageView.setImageResource(placeholder);
            return;
        }
        DrawableRequestBuilder<String> builder = Glide.with(context).load(url);
        // The same drawable serves for loading and for failure; with 0 neither is set.
        if (placeholder != 0) {
            builder.placeholder(placeholder).error(placeholder);
        }
        // Both must be positive. The 0 passed by the plain overloads leaves sizing to the target
        // view.
        if (width > 0 && height > 0) {
            builder.override(width, height);
        }
        // When given, these replace the transformation Glide would otherwise pick from the view's
        // scale type.
        if (transformations.length > 0) {
            builder.transform(transformations);
        }
        builder.into(imageView);
    }

    /**
     * Glide refuses loads for an activity that is finishing.
     */
    private static boolean isGone(Context context) {
        return context == null || (context instanceof Activity && ((Activity) context).isFinishing());
    }

    /**
     * Receives the outcome of download: the cached file, or the failure Glide reports.
     */
    public interface DownloadCallback {
        void onDownloaded(File file);

        void onFailed(Throwable e);
    }

    private static class CircleTransformation extends BitmapTransformation {

        CircleTransformation(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            // The circle's diameter is the shorter side, so a 400 x 300 image gives a 300-pixel
            // square.
            int size = Math.min(source.getWidth(), source.getHeight());
            // Reuses a pooled bitmap of that size when the pool has one, and allocates one
            // otherwise.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            // Shifts the shader so the square is taken from the centre: for 400 x 300 the source
            // moves 50 pixels left and 0 up.
            matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide puts this id in its cache key, so the circle result is cached apart from other
            // transformations of the same url.
            return CircleTransformation.class.getName();
        }
    }
}
