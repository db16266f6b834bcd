/*
 * Adapts an ABaseModel API response for a BaseModelAltListener, turning the response into a
 * success flag, its alert text and its data.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;

class ActionModelCallback implements ResultCallback<ABaseModel> {
    final PromotionProductApi owner;
    final PromotionCallbacks.BaseModelAltListener callback;

    ActionModelCallback(PromotionProductApi promotionProductApi,
                        PromotionCallbacks.BaseModelAltListener baseModelAltListener) {
        owner = promotionProductApi;
        callback = baseModelAltListener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> response) {
        // Success only reflects the error flag, so a response without an error but with null data
        // still reaches the listener as success.
        callback.onResult(!response.hasError(),response.getAlert(),response.getData());
    }
}
