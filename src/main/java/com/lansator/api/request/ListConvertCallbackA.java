package com.lansator.api.request;

import android.content.Context;

import com.lansator.api.http.ApiCallback;

import java.util.List;

/**
 * Wraps another ApiCallback. Text callbacks pass through unchanged. onResult instead re-parses the
 * response text into a List via dataApi before delivering it.
 */
class ListConvertCallbackA implements ApiCallback {
    final DataApi dataApi;
    final Context context;
    final ApiCallback apiCallback;

    ListConvertCallbackA(DataApi dataApi, Context context, ApiCallback apiCallback) {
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
        // result must be a String or this cast throws ClassCastException. The list itself is
        // parsed from text, not from result.
        convertAndForward(flag, (String) result, text);
    }

    // Parses the text into a list and hands it to the wrapped callback
    public void convertAndForward(long flag, String url, String text) {
        List list = dataApi.parseList(context, text);
        apiCallback.onResult(flag, list, text);
    }
}
