/*
 * Turns the ABaseModel response of PromotionProductApi.loadBaseModelWithTwoKeys into a
 * BaseModelListener.onBaseModelResult call.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;

/**
 * 请求基础模型
 */
class BaseModelCallback implements ResultCallback<ABaseModel> {

    final PromotionProductApi requester;
    final PromotionCallbacks.BaseModelListener listener;

    BaseModelCallback(PromotionProductApi requester, PromotionCallbacks.BaseModelListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> response) {
        // Both conditions must hold, so an error-free response with a nonzero code still reports
        // false; the data is passed on either way.
        boolean state = !response.hasError() && response.getCode() == 0;
        listener.onBaseModelResult(state, response.getAlert(), response.getData());
    }
}
