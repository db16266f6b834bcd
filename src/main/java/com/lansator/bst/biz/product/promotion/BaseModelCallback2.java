/*
 * Adapts an ABaseModel API response for a BaseModelResultListener, delivered through its onResult2
 * method.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;

class BaseModelCallback2 implements ResultCallback<ABaseModel> {
    final PromotionProductApi owner;
    final PromotionCallbacks.BaseModelResultListener callback;

    BaseModelCallback2(PromotionProductApi promotionProductApi,
                       PromotionCallbacks.BaseModelResultListener baseModelResultListener) {
        owner = promotionProductApi;
        callback = baseModelResultListener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> response) {
        // Success is the negated error flag alone. Null data without an error still counts as
        // success, and the alert is passed on in both cases.
        callback.onResult2(!response.hasError(),response.getAlert(),response.getData());
    }
}
