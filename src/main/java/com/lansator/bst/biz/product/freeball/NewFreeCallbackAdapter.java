/*
 * Adapts the new free area response into NewFreeCallback, reporting success only when there is no
 * error and the result code is 0.
 */
package com.lansator.bst.biz.product.freeball;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.freeArea.NewFreeModel;

class NewFreeCallbackAdapter implements ResultCallback<NewFreeModel> {
    final FreeBallApi api;
    final FreeBallCallbacks.NewFreeCallback callback;

    NewFreeCallbackAdapter(FreeBallApi api, FreeBallCallbacks.NewFreeCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<NewFreeModel> response) {
        // If either test fails, isSuccess is false, but the alert text and data are still passed
        // for the caller to show or discard.
        callback.onResult(!response.hasError() && response.getCode() == 0, response.getAlert()
                , response.getData());
    }
}
