/*
 * Success consumer for the filtered path. It turns a failing envelope into an error, then lets the
 * filter consume it or passes it to the callback, which must be non-null.
 */
package com.lansator.api;

import io.reactivex.annotations.NonNull;

final class ResponseConsumer implements io.reactivex.functions.Consumer<ApiRequestResponse2> {
    final ResponseFilter filter;
    final ApiCallback callback;

    ResponseConsumer(ResponseFilter filter, ApiCallback callback) {
        this.filter = filter;
        this.callback = callback;
    }

    public void accept(@NonNull ApiRequestResponse2 response) throws Exception {
        // 构建错误
        response.buildError();
        //错误拦截器
        if (filter == null || !filter.handle(response)) {
            callback.onResponse(response);
        }
    }
}
