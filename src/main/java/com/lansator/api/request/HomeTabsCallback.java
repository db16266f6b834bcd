package com.lansator.api.request;

import android.content.Context;

import com.lansator.api.http.ApiCallback;

import java.util.List;

/**
 * Wraps another ApiCallback. Failures pass through unchanged. onSuccess instead re-parses the
 * response text into a List via dataApi before delivering it.
 */
class HomeTabsCallback implements ApiCallback {
    final DataApi dataApi;
    final Context context;
    final ApiCallback apiCallback;

    HomeTabsCallback(DataApi dataApi, Context context, ApiCallback apiCallback) {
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
        // result must be a String or this cast throws ClassCastException. The list itself is
        // parsed from text, not from result.
        convertAndForward(flag, (String) result, text);
    }

    // Parses the text into a list and hands it to the wrapped callback
    public void convertAndForward(long flag, String url, String text) {
        List list = dataApi.parseHomeData(context, text);
        apiCallback.onSuccess(flag, list, text);
    }
}
