// Stand-in for the carrier one-key login SDK's PreferenceUtil (com.sdk.base, not served): values in
// the app's shared preferences. Without a context (SDK not initialised) nothing is stored and the
// defaults are read.
package com.sdk.base.framework.utils.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {
    private static final String FILE = "sdk_base";

    private PreferenceUtil() {
    }

    private static SharedPreferences preferences(Context context) {
        return context == null ? null : context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key) {
        SharedPreferences preferences = preferences(context);
        return preferences == null ? 0L : preferences.getLong(key, 0L);
    }

    public static String getString(Context context, String key) {
        SharedPreferences preferences = preferences(context);
        return preferences == null ? null : preferences.getString(key, null);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences preferences = preferences(context);
        if (preferences != null) {
            preferences.edit().putInt(key, value).apply();
        }
    }
}
