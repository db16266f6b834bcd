package com.lansator.api.request;

import android.content.Context;

import com.lansator.api.http.ApiCallback;

import java.util.List;

/**
 * Wraps another ApiCallback. onFailure is forwarded as is, while onSuccess replaces the result
 * with a List parsed by dataApi from the text.
 */
class HomeSectionsCallback implements ApiCallback {
    final DataApi dataApi;
    final Context context;
    final ApiCallback apiCallback;

    HomeSectionsCallback(DataApi dataApi, Context context, ApiCallback apiCallback) {
        this.dataApi = dataApi;
        this.context = context;
        this.apiCallback = apiCallback;
    }

    @Override
    public void onFailure(long flag, String url, String text) {
        apiCallback.onFailure(flag, url, text);
    }

    @Override
    public void onSuccess(long flag, Object result, String text) {
        // A non-String result throws ClassCastException here. Parsing always works on text,
        // whatever result held.
        convertAndForward(flag, (String) result, text);
    }

    // Parses the text into a list and hands it to the wrapped callback
    public void convertAndForward(long flag, String url, String text) {
        List list = dataApi.parseHomeData(context, text);
        apiCallback.onSuccess(flag, list, text);
    }
}
