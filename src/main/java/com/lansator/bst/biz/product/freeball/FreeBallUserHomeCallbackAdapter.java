/*
 * Adapts the expert home page response into FreeBallUserHomeCallback. Success is just the absence
 * of an error, and the alert and model are forwarded as received.
 */
package com.lansator.bst.biz.product.freeball;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.freeArea.FreeBallUserHomeModel;

class FreeBallUserHomeCallbackAdapter implements ResultCallback<FreeBallUserHomeModel> {
    final FreeBallApi api;
    final FreeBallCallbacks.FreeBallUserHomeCallback callback;

    FreeBallUserHomeCallbackAdapter(FreeBallApi api, FreeBallCallbacks.FreeBallUserHomeCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<FreeBallUserHomeModel> response) {
        // No code or null check is made, so a successful result may still carry whatever data the
        // response holds.
        callback.onResult(!response.hasError(), response.getAlert(), response.getData());
    }
}
