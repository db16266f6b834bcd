package com.lansator.course.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lansator.course.common.AppConfig;
import com.lansator.course.common.AppConstants;
import com.lansator.sportsapp.model.usercenter.SideBar;

/**
 * The language the user reads the app in ("1" traditional, "0" simplified), kept between runs,
 * and the side bar last loaded in it, shown when a new load fails.
 */
public class LanguageSetter {

    private static final String PREFS = "course_language";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_SIDE_BAR = "side_bar_";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setLanguage(Context context, String language) {
        AppConfig.language = language;
        AppConstants.language = language;
        prefs(context).edit().putString(KEY_LANGUAGE, language).apply();
    }

    public static void saveSideBar(Context context, SideBar.DataBean sideBar) {
        prefs(context).edit().putString(KEY_SIDE_BAR + AppConfig.language, new Gson().toJson(sideBar)).apply();
    }

    /**
     * The side bar saved for the current language, or null.
     */
    public static SideBar.DataBean getSideBar(Context context) {
        String json = prefs(context).getString(KEY_SIDE_BAR + AppConfig.language, null);
        return json == null ? null : new Gson().fromJson(json, SideBar.DataBean.class);
    }
}
