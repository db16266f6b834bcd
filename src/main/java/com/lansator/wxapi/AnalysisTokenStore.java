package com.lansator.wxapi;

import android.content.Context;

/**
 * The token of the statistics service, fetched once and kept in the preferences. Statistics are
 * uploaded only once it is there, and every ApiUtils request carries it as the TOKEN header.
 */
public final class AnalysisTokenStore {
    private static final String PREFS = "analysis_token";
    private static final String KEY_TOKEN = "token";

    private AnalysisTokenStore() {
    }

    public static void saveToken(Context context, String token) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_TOKEN, token).apply();
    }

    /** The stored token, or "" before one was fetched. */
    public static String getToken(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_TOKEN, "");
    }
}
