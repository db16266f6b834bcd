/*
 * Reports the outcome of PromotionProductApi.loadGuessAddAnswer to GuessAddAnswerListener as a
 * flag, the alert text and a GuessAddAnswerModel.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.guess.GuessAddAnswerModel;

/**
 * 提交竞猜
 */
class GuessAddAnswerCallback implements ResultCallback<GuessAddAnswerModel> {

    final PromotionProductApi requester;
    final PromotionCallbacks.GuessAddAnswerListener listener;

    GuessAddAnswerCallback(PromotionProductApi requester, PromotionCallbacks.GuessAddAnswerListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<GuessAddAnswerModel> response) {
        // A submission counts as successful only when there is no error and the server code is 0.
        boolean state = !response.hasError() && response.getCode() == 0;
        listener.onResult(state, response.getAlert(), response.getData());
    }
}
