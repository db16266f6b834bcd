package com.lansator.bst.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Loads the images of a text with Glide. The drawable is handed out at once and filled when the
 * image arrives, then the text view redraws. Images are scaled to width, or to height when width
 * is 0 (keeping the ratio), or kept at their size when both are 0; placeholder (a drawable
 * resource, 0 for none) shows until then.
 */
public class GlideSizeImageGetter implements Html.ImageGetter {

    private final Context context;
    private final TextView textView;
    private final int width;
    private final int height;
    private final int placeholder;

    public GlideSizeImageGetter(Context context, TextView textView, int width, int height, int placeholder) {
        this.context = context;
        this.textView = textView;
        this.width = width;
        this.height = height;
        this.placeholder = placeholder;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable drawable = new UrlDrawable();
        if (placeholder != 0) {
            Drawable holder = context.getResources().getDrawable(placeholder);
            int w = width > 0 ? width : holder.getIntrinsicWidth();
            int h = height > 0 ? height : holder.getIntrinsicHeight();
            holder.setBounds(0, 0, w, h);
            drawable.setDrawable(holder);
        }
        Glide.with(context).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                BitmapDrawable image = new BitmapDrawable(context.getResources(), resource);
                int w = resource.getWidth();
                int h = resource.getHeight();
                if (width > 0) {
                    h = h * width / Math.max(1, w);
                    w = width;
                } else if (height > 0) {
                    w = w * height / Math.max(1, h);
                    h = height;
                }
                image.setBounds(0, 0, w, h);
                drawable.setDrawable(image);
                textView.setText(textView.getText());
            }
        });
        return drawable;
    }

    /**
     * The drawable that stands in the text while its image loads.
     */
    static class UrlDrawable extends BitmapDrawable {
        private Drawable drawable;

        void setDrawable(Drawable drawable) {
            this.drawable = drawable;
            setBounds(drawable.getBounds());
        }

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
