/*
 * Forwards the GuessingRecordModel response of PromotionProductApi.loadGuessingRecord to
 * GuessingRecordListener.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.dklive.GuessingRecordModel;

/**
 * 竞猜记录
 */
class GuessingRecordCallback implements ResultCallback<GuessingRecordModel> {
    final PromotionProductApi requester;
    final PromotionCallbacks.GuessingRecordListener listener;

    GuessingRecordCallback(PromotionProductApi requester, PromotionCallbacks.GuessingRecordListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<GuessingRecordModel> response) {
        // True only when the response has no error and its code is 0; otherwise the listener gets
        // false together with the alert text and the unchecked data.
        boolean state = !response.hasError() && response.getCode() == 0;
        listener.onResult(state, response.getAlert(), response.getData());
    }
}
