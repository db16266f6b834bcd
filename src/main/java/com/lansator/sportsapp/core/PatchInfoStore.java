/*
 * Small values kept in one private SharedPreferences file. The patch is stored as JSON under a
 * fixed key, and other values are stored under caller keys with a type chosen at run time. get
 * picks the typed getter from the default's runtime type, and put picks the setter from the
 * value's type. Every write goes through apply.
 */
package com.lansator.sportsapp.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansator.sportsapp.model.PatchInfo;

/**
 * Small values kept across starts: the installed hot-fix patch and flags such as "guide shown".
 * get/getValue return the stored value in the type of the default (Boolean, Integer, Long,
 * String).
 */
public class PatchInfoStore {

    private static final String PREFS = "patch_info";
    /**
     * The patch key is shared with the key namespace of put, so a value saved with put under
     * "patch_info" replaces the patch JSON.
     */
    private static final String KEY_PATCH = "patch_info";

    private static SharedPreferences prefs(Context context) {
        // Uses the application context, so the same file is opened whichever screen calls.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void save(Context context, PatchInfo patchInfo) {
        prefs(context).edit().putString(KEY_PATCH, JsonHelper.toJson(patchInfo)).apply();
    }

    /**
     * The patch last saved, or null before any.
     */
    public static PatchInfo load(Context context) {
        return JsonHelper.fromJson(prefs(context).getString(KEY_PATCH, null), PatchInfo.class);
    }

    /**
     * The default's type must match the stored type, because the typed SharedPreferences getters
     * throw ClassCastException on a mismatch.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences p = prefs(context);
        if (defaultValue instanceof Boolean) {
            return p.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return p.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return p.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return p.getFloat(key, (Float) defaultValue);
        }
        // A null default, or any other type, reads a string. For example, a missing key with
        // default 1.5 gives "1.5".
        return p.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    public static Object getValue(Context context, String key, Object defaultValue) {
        return get(context, key, defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor e = prefs(context).edit();
        if (value instanceof Boolean) {
            e.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            e.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            e.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            e.putFloat(key, (Float) value);
        } else {
            // Other types are saved in their String.valueOf form. A null value is saved through
            // putString(null), which SharedPreferences treats as removing the key.
            e.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply updates the in-memory values at once and writes to disk in the background, with no
        // success result.
        e.apply();
    }

    public static void save(Context context, String key, Object value) {
        put(context, key, value);
    }

    public static void putValue(Context context, String key, Object value) {
        put(context, key, value);
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }

    /**
     * The boolean is boxed to Boolean, so put takes the putBoolean branch.
     */
    public static void putBoolean(Context context, String key, boolean value) {
        put(context, key, value);
    }
}
