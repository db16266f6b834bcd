/*
 * Adapts the free-area news response into FreeAreaNewsCallback. Success is only the absence of a
 * response error, and the alert and model go through untouched.
 */
package com.lansator.bst.biz.product.freeball;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.freeArea.FreeAreaNewsModel;

class FreeAreaNewsCallbackAdapter implements ResultCallback<FreeAreaNewsModel> {
    final FreeBallApi api;
    final FreeBallCallbacks.FreeAreaNewsCallback callback;

    FreeAreaNewsCallbackAdapter(FreeBallApi api, FreeBallCallbacks.FreeAreaNewsCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<FreeAreaNewsModel> response) {
        // The model is forwarded even when hasError is true, so callers must gate on the first
        // argument.
        callback.onResult(!response.hasError(), response.getAlert(), response.getData());
    }
}
