/*
 * Static helpers with no state that read the context's DisplayMetrics and theme: dp and sp
 * conversions multiply by density or scaledDensity and px to dp divides, screen and bar sizes come
 * from the metrics and system resources, and views are measured on demand. An image-loading helper
 * hands a URI string to Glide.
 */
package com.lansator.sportsapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Screen sizes and dp/sp/px conversions.
 */
public class ScreenUtil {

    public static float dip2px(Context context, float dp) {
        // The result is not rounded: at density 3.0, 16dp gives 48.0f.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static float dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static float dipToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int px2dip(Context context, float px) {
        // Adding 0.5 before the cast rounds to the nearest dp: 47px at density 3.0 is 15.67 + 0.5
        // = 16.17, giving 16.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float sp2px(Context context, float sp) {
        // scaledDensity includes the user's font size setting, so text sizes follow it.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getWindowWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The status bar height from the system dimension, or 25dp where the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such dimension.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        // The fallback at density 3.0 is 75px.
        return (int) dip2px(context, 25);
    }

    /**
     * Where the content starts below the status bar and the action bar.
     */
    public static int getTopOffset(Context context) {
        TypedValue tv = new TypedValue();
        int actionBar = 0;
        // The action bar adds 0 when the theme does not resolve actionBarSize; the status bar
        // height is always counted.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBar = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return getStatusBarHeight(context) + actionBar;
    }

    public static int getTopInset(Context context) {
        return getTopOffset(context);
    }

    public static int getContentTopOffset(Context context) {
        return getTopOffset(context);
    }

    public static int getDropDownOffsetX(Activity activity) {
        // Always 0, whatever the activity.
        return 0;
    }

    /**
     * The theme's selectable-item background (a ripple on touch).
     */
    public static Drawable getDefaultBackground(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        Drawable drawable = a.getDrawable(0);
        // The TypedArray is recycled after the drawable is read from it.
        a.recycle();
        return drawable;
    }

    /**
     * {width, height} of the view, measured now if it has not been laid out yet.
     */
    public static int[] getViewSize(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        // A zero width or height means the view is not laid out yet, so it is measured with no
        // limits; that measured size may differ from its later laid-out size.
        if (w == 0 || h == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            w = view.getMeasuredWidth();
            h = view.getMeasuredHeight();
        }
        return new int[]{w, h};
    }

    public static int measureHeight(View view) {
        // The width is capped at the screen width so wrapping content reports its real height,
        // while the height is left unbounded.
        view.measure(View.MeasureSpec.makeMeasureSpec(getScreenWidth(view.getContext()), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }

    public static void loadImage(ImageView view, String uri) {
        // centerCrop fills the ImageView and cuts off what overflows.
        Glide.with(view.getContext()).load(Uri.parse(uri)).centerCrop().into(view);
    }

    public static void loadLocalImage(ImageView view, String uri) {
        loadImage(view, uri);
    }
}
