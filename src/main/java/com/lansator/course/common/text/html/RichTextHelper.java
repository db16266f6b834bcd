/*
 * setText parses the HTML with an image getter that returns a placeholder drawable for each image
 * at once and starts a Glide load for it. It then lays a clickable span over each image span's
 * range, so taps reach the listener with the image source. When a bitmap arrives, loadImage
 * resizes the placeholder to the text width, switches it to the bitmap and sets the text again so
 * the view lays out the new size.
 */
package com.lansator.course.common.text.html;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Shows HTML in a text view, the images it holds included: each image is fetched and put in
 * place, scaled to the text width, and a tap on it goes to the listener.
 */
public class RichTextHelper {

    public static void setText(final TextView textView, String html, ImageClickListener.Listener listener) {
        // With no HTML the view is cleared and its movement method is left unchanged.
        if (html == null) {
            textView.setText("");
            return;
        }
        // Html.fromHtml calls the getter once for each img tag while parsing, so every image
        // starts loading here.
        Spanned spanned = Html.fromHtml(html, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                return loadImage(textView, source);
            }
        }, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        // The clickable span covers exactly the image span's range and carries the same source
        // address.
        for (ImageSpan image : text.getSpans(0, text.length(), ImageSpan.class)) {
            text.setSpan(new ImageClickListener(image.getSource(), listener), text.getSpanStart(image), text.getSpanEnd(image),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        // Without LinkMovementMethod, taps would never reach the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A placeholder at once, the image once it has arrived; the text view is laid out again then.
     */
    private static Drawable loadImage(final TextView textView, String source) {
        // The span keeps this one drawable object, so swapping its level later changes what the
        // text shows without rebuilding the text.
        final LevelListDrawable holder = new LevelListDrawable();
        Drawable empty = new ColorDrawable(0);
        holder.addLevel(0, 0, empty);
        // The 1 by 1 bounds keep the placeholder from taking space before the image arrives.
        holder.setBounds(0, 0, 1, 1);
        Glide.with(textView.getContext()).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                // For example, a view 1080 wide with 20 padding on each side gives 1040, and a 520
                // by 300 bitmap then gets a height of 300 * 1040 / 520 = 600.
                int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                // Before the view is laid out its width is 0, so the bitmap's own width is used
                // instead.
                if (width <= 0) {
                    width = bitmap.getWidth();
                }
                // Math.max keeps a zero-width bitmap from causing a division by zero.
                int height = bitmap.getHeight() * width / Math.max(1, bitmap.getWidth());
                BitmapDrawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
                holder.addLevel(1, 1, drawable);
                holder.setBounds(0, 0, width, height);
                holder.setLevel(1);
                // Setting the same text again makes the view measure the span's new size.
                textView.setText(textView.getText());
            }
        });
        return holder;
    }
}
