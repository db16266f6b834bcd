/*
 * Error consumer for ApiUtils.observeWithTag. It logs the throwable and delivers an
 * ApiRequestResponse2 holding the ApiError, its user message and the tag, skipping delivery when
 * the callback is null.
 */
package com.lansator.api;

import io.reactivex.annotations.NonNull;

final class ErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * The caller's tag, copied onto the response.
     */
    final Object data;
    final ResultCallback callback;

    ErrorConsumer(Object data, ResultCallback callback) {
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        ApiLog.error("response error ---> " + throwable.getMessage(), throwable);
        ApiRequestResponse2 response = new ApiRequestResponse2();
        ApiError error = new ApiError(throwable);
        response.setAlert(error.getErrorMessage());
        response.setError(error);
        response.setTag(data);
        if (callback != null) {
            callback.onResult(response);
        }
    }
}
