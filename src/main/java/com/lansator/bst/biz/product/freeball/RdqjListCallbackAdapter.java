/*
 * Adapts the Rdqj list response into RdqjListCallback. Success is just the absence of a response
 * error, and the alert and model are forwarded unchanged.
 */
package com.lansator.bst.biz.product.freeball;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.freeArea.RdqjlistModel;

class RdqjListCallbackAdapter implements ResultCallback<RdqjlistModel> {
    final FreeBallApi api;
    final FreeBallCallbacks.RdqjListCallback callback;

    RdqjListCallbackAdapter(FreeBallApi api, FreeBallCallbacks.RdqjListCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<RdqjlistModel> response) {
        // No result code is checked, so any response without an error reports success.
        callback.onResult(!response.hasError(), response.getAlert(), response.getData());
    }
}
