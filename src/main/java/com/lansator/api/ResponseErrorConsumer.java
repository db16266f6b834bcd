/*
 * Error consumer for the filtered path. It wraps a transport, HTTP or parse failure in an
 * ApiRequestResponse2 with the ApiError and its message. Code and status keep their defaults of 0
 * and 1, so only error marks the failure.
 */
package com.lansator.api;

import io.reactivex.annotations.NonNull;

final class ResponseErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    final ResponseFilter filter;
    final ApiCallback callback;

    ResponseErrorConsumer(ResponseFilter filter, ApiCallback callback) {
        this.filter = filter;
        this.callback = callback;
    }


    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        ApiRequestResponse2 requestResponse = new ApiRequestResponse2();
        ApiError error = new ApiError(throwable);
        requestResponse.setAlert(error.getErrorMessage());
        requestResponse.setError(error);
        // A filter returning true stops delivery; otherwise the callback must be non-null.
        if (filter == null || !filter.handle(requestResponse)) {
            callback.onResponse(requestResponse);
        }
    }
}
