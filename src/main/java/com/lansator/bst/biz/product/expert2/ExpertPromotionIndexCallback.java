/*
 * Forwards an expert promotion index API response to its listener with a success flag and the
 * alert message.
 */
package com.lansator.bst.biz.product.expert2;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.score.ExpertPromotionIndexModel;

class ExpertPromotionIndexCallback implements ResultCallback<ExpertPromotionIndexModel> {
    final ExpertLoader loader;
    final ExpertCallbacks.ExpertPromotionIndexListener listener;

    ExpertPromotionIndexCallback(ExpertLoader loader, ExpertCallbacks.ExpertPromotionIndexListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ExpertPromotionIndexModel> response) {
        boolean isSuccess = true;
        // Failure is reported on an error or when the data is missing, so listeners see true only
        // for a response that carried data.
        if (response.hasError() || response.getData() == null) {
            isSuccess = false;
        }
        listener.onLoaded(isSuccess, response.getAlert(), response.getData());
    }
}
