package com.lansator.sportsapp.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file: plain values and whole objects (as JSON under their class name, or
 * under a key of their own). The values are static, so screens may call them on the class or on
 * the instance from getInstance.
 */
public class PreferenceHelper {

    private static final String PREFS = "app_config";
    private static final PreferenceHelper INSTANCE = new PreferenceHelper();
    private static SharedPreferences prefs;

    /** Points the helper at the given application's settings (the system keeps one file object per name). */
    public static PreferenceHelper getInstance(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return INSTANCE;
    }

    public static PreferenceHelper getInstance() {
        return getInstance(MyApplication.getInstance());
    }

    private static SharedPreferences prefs() {
        getInstance();
        return prefs;
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void put(String key, int value) {
        putInt(key, value);
    }

    /**
     * Saves the object as JSON under its class name.
     */
    public void saveObject(Object object) {
        putString(object.getClass().getName(), JsonHelper.toJson(object));
    }

    /**
     * The object saved under its class name, or null.
     */
    public <T> T getObject(Class<T> cls) {
        return JsonHelper.fromJson(prefs().getString(cls.getName(), null), cls);
    }

    /**
     * Saves the object under the key; with perUser set the key belongs to the signed-in member.
     */
    public void saveKeyedObject(Object object, String key, boolean perUser) {
        putString(keyOf(key, perUser), JsonHelper.toJson(object));
    }

    public <T> T getObject(Class<T> cls, String key, boolean perUser) {
        return JsonHelper.fromJson(prefs().getString(keyOf(key, perUser), null), cls);
    }

    private static String keyOf(String key, boolean perUser) {
        return perUser ? key + "_" + AppState.getUserId() : key;
    }
}
