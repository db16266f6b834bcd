// Stand-in for the Umeng SDK's context holder (not served; the callers knew it by obfuscated names):
// the application context that the last Umeng call with a context handed over.
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {
    private static Context context;

    private ContextUtil() {
    }

    public static void setContext(Context from) {
        if (from != null) {
            context = from.getApplicationContext();
        }
    }

    public static Context getContext() {
        return context;
    }
}
