/*
 * Turns a generic ABaseModel response into BaseModelCallback. Success is simply the absence of a
 * response error, and the alert text and model are passed through unchanged.
 */
package com.lansator.bst.biz.product.freeball;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;

class BaseModelCallbackAdapter implements ResultCallback<ABaseModel> {
    final FreeBallApi api;
    final FreeBallCallbacks.BaseModelCallback callback;

    BaseModelCallbackAdapter(FreeBallApi api, FreeBallCallbacks.BaseModelCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> response) {
        // No result code is checked here, unlike FreeInfoCallbackAdapter, so a response without an
        // error counts as success whatever code it carries.
        callback.onResult(!response.hasError(), response.getAlert(), response.getData());
    }
}
