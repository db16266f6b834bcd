/*
 * Turns an expert list API response into the success flag, alert message and model passed to
 * PromotionListCallback.
 */
package com.lansator.bst.biz.product.attention.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ExpertListModle;

class ExpertListCallback implements ResultCallback<ExpertListModle> {

    final PromotionProductLoader loader;
    final PromotionListCallback callback;

    ExpertListCallback(PromotionProductLoader loader, PromotionListCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<ExpertListModle> response) {
        String msg = response.getAlert();


        boolean isSuccess = true;
        // Failure is reported only for an error with no data. An error that still carries data, or
        // no error with null data, counts as success.
        if (response.hasError()) {
            if (response.getData() == null) {
                isSuccess = false;
            }
        }

        callback.onPromotionProductsLoaded(isSuccess, msg, response.getData());
    }
}
