// Stand-in for the Sina Weibo SDK's LogUtil (not served), written to the Android log.
package com.sina.weibo.sdk.utils;

import android.util.Log;

public class LogUtil {
    private LogUtil() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
