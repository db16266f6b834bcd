package com.lansator.api.request;

import android.content.Context;

import com.lansator.api.http.ApiCallback;

import java.util.List;

/**
 * Decorator over an ApiCallback. Raw text is forwarded directly, and on result the response text
 * is turned into a List through dataApi.parseList.
 */
class ListConvertCallbackC implements ApiCallback {
    final DataApi dataApi;
    final Context context;
    final ApiCallback apiCallback;

    ListConvertCallbackC(DataApi dataApi, Context context, ApiCallback apiCallback) {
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
        // Casting to String means any other result type fails here. The delivered list comes from
        // text only.
        convertAndForward(flag, (String) result, text);
    }

    // Parses the text into a list and hands it to the wrapped callback
    public void convertAndForward(long flag, String url, String text) {
        List list = dataApi.parseList(context, text);
        apiCallback.onResult(flag, list, text);
    }
}
