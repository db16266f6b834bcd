/*
 * Adapts an ApiRequestResponse2 carrying an ABaseModel into a single BaseModelCallback call,
 * reducing the response to a success flag, its alert text and its data.
 */
package com.lansator.bst.biz.product.newVip;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;

class BaseModelResponse implements ResultCallback<ABaseModel> {
    final VipDataLoader loader;
    final VipCallbacks.BaseModelCallback callback;

    BaseModelResponse(VipDataLoader loader, VipCallbacks.BaseModelCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> response) {
        String alert = response.getAlert();
        // Success needs both no error and non-null data, so an error-free response without a
        // payload is still reported as a failure.
        boolean isSuccess = !response.hasError() && response.getData() != null;
        callback.onBaseModelResult(isSuccess, alert, response.getData());
    }
}
