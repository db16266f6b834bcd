package com.lansator.api.request;

import android.content.Context;

import com.lansator.api.http.ApiCallback;

import java.util.List;

/**
 * Delegating callback: onResultText goes straight through, and onResult hands the wrapped callback
 * a List that dataApi parses from the response text.
 */
class ListConvertCallbackD implements ApiCallback {
    final DataApi dataApi;
    final Context context;
    final ApiCallback apiCallback;

    ListConvertCallbackD(DataApi dataApi, Context context, ApiCallback apiCallback) {
        this.dataApi = dataApi;
        this.context = context;
        this.apiCallback = apiCallback;
    }

    @Override
    public void onResultText(long flag, String url, String text) {
        apiCallback.onResultText(flag, url, text);
    }

    @Override
    public void onResult(long flag, Object result, String text) {
        // result has to be a String or the cast throws. The list is built from text, not from
        // result.
        convertAndForward(flag, (String) result, text);
    }

    // Parses the text into a list and hands it to the wrapped callback
    public void convertAndForward(long flag, String url, String text) {
        List list = dataApi.parseList(context, text);
        apiCallback.onResult(flag, list, text);
    }
}
