package com.lansator.course.utils;

import android.util.Log;

/**
 * Logcat output of the course app under the caller's tag.
 */
public class Logger {

    public static void log(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
