/*
 * Stores and reads single values by key in a private preferences file. put picks the typed setter
 * from the value's class, and get picks the typed getter from the default's class.
 */
package com.lansator.course.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values the app keeps between runs (the bound shop, the product offer shown today), in
 * the app's preferences. A value reads back with the type of the default given.
 */
public class LinkRouterUtil {

    private static final String PREFS = "course_link_router";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any other type, such as Float or Double, is stored as its string form, so 1.5f reads
            // back as the text "1.5". Passing null to putString removes the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply updates the in-memory values at once and writes to disk later, so a get right
        // after a put already sees the new value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences p = prefs(context);
        if (defaultValue instanceof Integer) {
            return p.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return p.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return p.getBoolean(key, (Boolean) defaultValue);
        }
        // If a key was stored under a different type than the default's, the typed getter throws
        // ClassCastException.
        return p.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }
}
