package com.lansator.common.util;

import android.content.Intent;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parameters that a route link hands to the screen it opens: a JSON object in the intent
 * extra {@link #KEY_PARAMS} (see com.lansator.router.Router). A screen opened by a plain intent
 * has none.
 */
public class IntentExtras {

    public static final String KEY_PARAMS = "route_params";

    private JSONObject params;

    public IntentExtras(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra(KEY_PARAMS);
        if (json != null) {
            try {
                params = new JSONObject(json);
            } catch (JSONException e) {
                params = null;
            }
        }
    }

    public boolean hasParams() {
        return params != null;
    }

    /**
     * The value as text, or defaultValue when the link has no such key.
     */
    public String getString(String key, String defaultValue) {
        return params == null || !params.has(key) || params.isNull(key) ? defaultValue : params.optString(key);
    }

    public int getInt(String key, int defaultValue) {
        try {
            return Integer.parseInt(getString(key, String.valueOf(defaultValue)).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * The value read as JSON into type, or null when the link has no such key.
     */
    public <T> T getObject(String key, Class<T> type) {
        String value = getString(key, null);
        return value == null ? null : new Gson().fromJson(value, type);
    }
}
