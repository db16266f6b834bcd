/*
 * Reads pixel sizes from the context's display metrics and converts dp and sp to pixels. dp2px and
 * dip2px only call dpToPx.
 */
package com.lansator.course.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp/sp to pixel conversion.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before the cast rounds to the nearest pixel: 3dp at density 1.5 is 4.5, plus
        // 0.5 gives 5.
        return (int) (dp * metrics.density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int spToPx(Context context, float sp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // scaledDensity includes the user's font-size setting, so the result grows with it;
        // rounding works as in dpToPx.
        return (int) (sp * metrics.scaledDensity + 0.5f);
    }

    /** sp in pixels, as a float for text sizes. */
    public static float sp2px(Context context, float sp) {
        // Unlike spToPx, the result is not rounded.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The id is 0 when the system has no status_bar_height dimension, and the height then
        // reads as 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
