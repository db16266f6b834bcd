package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.product.PromotionDetailModel;

/**
 * 推介详情
 */
class PromotionDetailCallback implements ResultCallback<PromotionDetailModel> {

    final PromotionProductApi requester;
    final PromotionCallbacks.PromotionDetailListener listener;

    PromotionDetailCallback(PromotionProductApi requester, PromotionCallbacks.PromotionDetailListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<PromotionDetailModel> response) {
        // Success requires no error and code 0. The detail model is forwarded unchanged, so it may
        // be null.
        boolean state = !response.hasError() && response.getCode() == 0;
        listener.onResult(state, response.getAlert(), response.getData());
    }
}
