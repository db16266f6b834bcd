/*
 * Offers a cold Observable that, on each subscription, reads a JSON file from the app's assets,
 * parses it and maps it to T.
 */
package com.lansator.api;

import android.content.Context;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

public class AssetApi {

    private static final String DEFAULT_CHARSET = "utf-8";

    public static <T> Observable<T> fromAsset(Context context, String fileName, ResponseParser parser, JsonMapper<T> mapper) {
        return Observable.create(new AssetLoader(context, fileName, parser, mapper));
    }

    /**
     * Turns the parsed element into the value that is emitted.
     */
    public interface JsonMapper<T> {
        T map(JsonElement json);
    }
}
