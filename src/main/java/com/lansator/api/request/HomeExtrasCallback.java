package com.lansator.api.request;

import android.content.Context;

import com.lansator.api.http.ApiCallback;

import java.util.List;

/**
 * Delegating callback: onFailure goes straight through, and onSuccess hands the wrapped callback
 * a List that dataApi parses from the response text.
 */
class HomeExtrasCallback implements ApiCallback {
    final DataApi dataApi;
    final Context context;
    final ApiCallback apiCallback;

    HomeExtrasCallback(DataApi dataApi, Context context, ApiCallback apiCallback) {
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
        // result has to be a String or the cast throws. The list is built from text, not from
        // result.
        convertAndForward(flag, (String) result, text);
    }

    // Parses the text into a list and hands it to the wrapped callback
    public void convertAndForward(long flag, String url, String text) {
        List list = dataApi.parseHomeData(context, text);
        apiCallback.onSuccess(flag, list, text);
    }
}
