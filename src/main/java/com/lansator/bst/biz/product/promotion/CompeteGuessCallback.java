/*
 * Passes the CoompeteGuessModel response of PromotionProductApi.loadCompeteGuess to
 * CompeteGuessListener.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.guess.CoompeteGuessModel;

/**
 * 请求竞猜列表
 */
class CompeteGuessCallback implements ResultCallback<CoompeteGuessModel> {

    final PromotionProductApi requester;
    final PromotionCallbacks.CompeteGuessListener listener;

    CompeteGuessCallback(PromotionProductApi requester, PromotionCallbacks.CompeteGuessListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<CoompeteGuessModel> response) {
        // Success needs hasError() to be false and getCode() to equal 0; the alert text goes in
        // the code argument and the data is passed on unchanged.
        boolean state = !response.hasError() && response.getCode() == 0;
        listener.onResult(state, response.getAlert(), response.getData());
    }
}
