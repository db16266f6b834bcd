package com.lansator.api.request;

import android.content.Context;

import com.lansator.api.http.ApiCallback;

import java.util.List;

/**
 * Decorator over an ApiCallback. Failures are forwarded directly, and on success the response text
 * is turned into a List through dataApi.parseHomeData.
 */
class HomeFeedsCallback implements ApiCallback {
    final DataApi dataApi;
    final Context context;
    final ApiCallback apiCallback;

    HomeFeedsCallback(DataApi dataApi, Context context, ApiCallback apiCallback) {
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
        // Casting to String means any other result type fails here. The delivered list comes from
        // text only.
        convertAndForward(flag, (String) result, text);
    }

    // Parses the text into a list and hands it to the wrapped callback
    public void convertAndForward(long flag, String url, String text) {
        List list = dataApi.parseHomeData(context, text);
        apiCallback.onSuccess(flag, list, text);
    }
}
