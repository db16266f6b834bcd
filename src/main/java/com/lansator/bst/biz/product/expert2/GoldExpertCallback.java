/*
 * Forwards a gold expert API response to ExpertCallbacks.GoldExpertListener with a success flag
 * and the alert message.
 */
package com.lansator.bst.biz.product.expert2;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.expert.GoldExpertModel;

class GoldExpertCallback implements ResultCallback<GoldExpertModel> {
    final ExpertLoader loader;
    final ExpertCallbacks.GoldExpertListener listener;

    GoldExpertCallback(ExpertLoader loader, ExpertCallbacks.GoldExpertListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<GoldExpertModel> response) {
        boolean isSuccess = true;
        // An error or missing data both mean failure, so true is reported only when data is
        // present.
        if (response.hasError() || response.getData() == null) {
            isSuccess = false;
        }
        listener.onLoaded(isSuccess, response.getAlert(), response.getData());
    }
}
