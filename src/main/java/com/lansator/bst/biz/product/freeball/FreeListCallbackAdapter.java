/*
 * Adapts the free expert list response into FreeListCallback. Success reflects only the error
 * flag, and the alert and model are passed through unchanged.
 */
package com.lansator.bst.biz.product.freeball;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.freeArea.FreeListModel;

class FreeListCallbackAdapter implements ResultCallback<FreeListModel> {
    final FreeBallApi api;
    final FreeBallCallbacks.FreeListCallback callback;

    FreeListCallbackAdapter(FreeBallApi api, FreeBallCallbacks.FreeListCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<FreeListModel> response) {
        // The data is forwarded even on failure, so listeners must check isSuccess first.
        callback.onResult(!response.hasError(), response.getAlert(), response.getData());
    }
}
