/*
 * Turns a colour resource id into a colour int through the support library's ContextCompat.
 */
package com.lansator.sportsapp.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * Colour resources.
 */
public class ColorUtils {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
