package com.lansator.api;

import android.content.Context;

import com.google.gson.JsonElement;

import e.a.z;

public class AssetApi {

    private static final String DEFAULT_CHARSET = "utf-8";

    /**
     * The file name is relative to the app's assets folder.
     */
    public static <T> z<T> fromAsset(Context context, String fileName, ResponseParser parser, JsonMapper<T> mapper) {
        return z.a(new AssetLoader(context, fileName, parser, mapper));
    }

    public interface JsonMapper<T> {
        T map(JsonElement json);
    }
}
