/*
 * Writes request logs to Android's log under one tag, unless they are turned off through a static
 * switch shared by the whole process.
 */
package com.lansator.api;

import android.util.Log;

/**
 * 请求库日志打印,可关闭
 */
public class ApiLog {

    private static final String TAG = "ApiLog";

    /**
     * On by default; setEnabled(false) silences both info and error.
     */
    private static boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        ApiLog.enabled = enabled;
    }

    public static void info(Object msg) {
        if (enabled) {
            Log.i(TAG, msg == null ? "null" : msg.toString());
        }
    }

    public static void error(Object msg) {
        error(msg, null);
    }

    public static void error(Object msg, Throwable tr) {
        if (enabled) {
            Log.e(TAG, msg == null ? "null" : msg.toString(), tr);
        }
    }
}
