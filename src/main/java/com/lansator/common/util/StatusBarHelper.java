package com.lansator.common.util;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.widget.ImageView;

/**
 * Recolours the icons of a title bar, for example white over a dark header.
 */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    /**
     * Tints the image's drawable with the colour resource; an ImageView with no drawable (or
     * null) is left alone.
     */
    public static void tintImage(ImageView imageView, int colorRes) {
        if (imageView == null || imageView.getDrawable() == null) {
            return;
        }
        Drawable drawable = DrawableCompat.wrap(imageView.getDrawable().mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(imageView.getContext(), colorRes));
        imageView.setImageDrawable(drawable);
    }
}
