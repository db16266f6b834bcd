/*
 * Delivers the ExpertDetail response of PromotionProductApi.loadExpertDetail to
 * ExpertDetailListener.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.product.ExpertDetail;

/**
 * 专家详情
 */
class ExpertDetailCallback implements ResultCallback<ExpertDetail> {
    final PromotionProductApi requester;
    final PromotionCallbacks.ExpertDetailListener listener;

    ExpertDetailCallback(PromotionProductApi requester, PromotionCallbacks.ExpertDetailListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ExpertDetail> response) {
        // Only hasError() decides success, so a nonzero getCode() still yields true; the alert is
        // passed as the code string.
        listener.onResult(!response.hasError(), response.getAlert(), response.getData());
    }
}
