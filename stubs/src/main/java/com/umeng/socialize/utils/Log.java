// Stand-in for the Umeng share SDK's debug log (not served; the callers knew it by an obfuscated
// name), written to the Android log.
package com.umeng.socialize.utils;

public class Log {
    private static final String TAG = "umeng_socialize";

    private Log() {
    }

    public static void d(String message) {
        android.util.Log.d(TAG, message);
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
