package com.lansator.wxapi;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * The star-recommendation note of the analysis page: it belongs to a starred analysis (star set
 * and not "0") and shows once per star grade while the app runs.
 */
public final class StarHelper {
    private static final Set<String> SHOWN = new HashSet<>();

    private StarHelper() {
    }

    public static boolean isShowable(String star) {
        return !TextUtils.isEmpty(star) && !"0".equals(star) && !SHOWN.contains(star);
    }

    public static void markShown(Context context, String star) {
        SHOWN.add(star);
    }
}
