/*
 * Hands the GuessList response of PromotionProductApi.loadGuessDetail to GuessDetailListener.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.biz.product.guess.GuessList;

/**
 * 竞猜详情
 */
class GuessDetailCallback implements ResultCallback<GuessList> {

    final PromotionProductApi requester;
    final PromotionCallbacks.GuessDetailListener listener;

    GuessDetailCallback(PromotionProductApi requester, PromotionCallbacks.GuessDetailListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<GuessList> response) {
        // The flag requires both !hasError() and code 0; the alert string and the data are passed
        // on whatever the flag is.
        boolean state = !response.hasError() && response.getCode() == 0;
        listener.onResult(state, response.getAlert(), response.getData());
    }
}
