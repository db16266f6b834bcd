/*
 * Success consumer for ApiUtils.observeWithTag. Each emitted item becomes an ApiRequestResponse2
 * with that item as data and the caller's tag, delivered only when a callback is set.
 */
package com.lansator.api;

import io.reactivex.annotations.NonNull;

final class SuccessConsumer implements io.reactivex.functions.Consumer {
    final Object data;
    final ResultCallback callback;

    SuccessConsumer(Object data, ResultCallback callback) {
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void accept(@NonNull Object o) throws Exception {
        ApiRequestResponse2 requestResponse = new ApiRequestResponse2();
        requestResponse.setData(o);
        requestResponse.setTag(data);
        if (callback != null) {
            callback.onResult(requestResponse);
        }
    }
}
