/*
 * Does the asset work for AssetApi.fromAsset on the subscribing thread. It reads the file as UTF-8
 * text, passes it to the parser, maps the result, and emits one item followed by completion.
 */
package com.lansator.api;

import android.content.Context;

import com.google.gson.JsonElement;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

final class AssetLoader implements ObservableOnSubscribe {

    final Context context;

    final String fileName;

    final ResponseParser parser;

    final AssetApi.JsonMapper mapper;

    AssetLoader(Context context, String fileName, ResponseParser parser, AssetApi.JsonMapper mapper) {
        this.context = context;
        this.fileName = fileName;
        this.parser = parser;
        this.mapper = mapper;
    }

    @Override
    public void subscribe(ObservableEmitter subscriber) throws Exception {
        InputStream is = context.getAssets().open(fileName);
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"), 1024);
            String line;
            // Line breaks are dropped, which JSON allows between tokens.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } finally {
            // Closed before parsing, even when reading fails; an exception escaping subscribe
            // reaches the subscriber as onError through Observable.create.
            is.close();
        }
        // parser and mapper must be non-null here.
        JsonElement element = parser.parse(sb.toString());
        subscriber.onNext(mapper.map(element));
        subscriber.onComplete();
    }
}
