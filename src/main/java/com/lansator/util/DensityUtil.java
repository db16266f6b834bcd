/*
 * Turns dp and sp into whole pixels by multiplying by the display's density or font-scaled density
 * and rounding. It also reports the screen width in pixels.
 */
package com.lansator.util;

import android.content.Context;

/**
 * Converts dp and sp to pixels with the context's display density.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest: 10dp at density 1.5 gives 15.0 + 0.5, cast
        // to 15.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
