/*
 * Adapts an RxJava Observer to ResultCallback. Each emitted item and any error becomes an
 * ApiRequestResponse2 stamped with the tag, which is handed to the callback if one is set.
 */
package com.lansator.api;

import io.reactivex.Observer;

public class ApiObserver<T> implements Observer<T> {

    private ResultCallback<T> callback;

    private Object tag;

    public ApiObserver(ResultCallback<T> callback, Object tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onNext(T t) {
        ApiRequestResponse2<T> response = new ApiRequestResponse2<>();
        response.setData(t);
        deliver(response);
    }

    /**
     * The disposable is not kept; cancellation comes from the lifecycle transformer applied in
     * ApiUtils.subscribeWithLifecycle.
     */
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        ApiLog.error("response error ---> " + e.getMessage(), e);
        ApiError error = new ApiError(e);
        String errorMessage = error.getErrorMessage();
        ApiRequestResponse2<T> response = new ApiRequestResponse2<>();
        // Error responses carry no data, only the user message and the ApiError.
        response.setAlert(errorMessage);
        response.setError(error);
        deliver(response);
    }

    @Override
    public void onComplete() {

    }

    private void deliver(ApiRequestResponse2<T> response) {
        response.setTag(tag);
        if (callback != null) {
            callback.onResult(response);
        }
    }
}
