package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.product.PromotionDetailModel;

/**
 * 推介详情
 */
class PromotionDetailAltCallback implements ResultCallback<PromotionDetailModel> {

    final PromotionProductApi requester;
    final PromotionCallbacks.PromotionDetailListener listener;

    PromotionDetailAltCallback(PromotionProductApi requester, PromotionCallbacks.PromotionDetailListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<PromotionDetailModel> response) {
        // Same rule as PromotionDetailCallback: no error and code 0. The listener cannot tell
        // which of the two requests answered.
        boolean state = !response.hasError() && response.getCode() == 0;
        listener.onResult(state, response.getAlert(), response.getData());
    }
}
