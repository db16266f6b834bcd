/*
 * Relays the ExpertAttentionModel response requested by PromotionProductApi.loadExpertAttention to
 * ExpertAttentionListener.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.attention.ExpertAttentionModel;

/**
 * 专家关注
 */
class ExpertAttentionCallback implements ResultCallback<ExpertAttentionModel> {

    final PromotionProductApi requester;
    final PromotionCallbacks.ExpertAttentionListener listener;

    ExpertAttentionCallback(PromotionProductApi requester, PromotionCallbacks.ExpertAttentionListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ExpertAttentionModel> response) {
        // Success rests on getCode() == 0 alone; hasError() is not consulted here, unlike most
        // callbacks in this package.
        boolean state = response.getCode() == 0;
        listener.onResult(state, response.getAlert(), response.getData());
    }
}
