/*
 * Relays the LogiciansModel response of PromotionProductApi.loadLogicians to LogiciansListener.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.logicians.LogiciansModel;

/**
 * 请求智囊人物
 */
class LogiciansCallback implements ResultCallback<LogiciansModel> {

    final PromotionProductApi requester;
    final PromotionCallbacks.LogiciansListener listener;

    LogiciansCallback(PromotionProductApi requester, PromotionCallbacks.LogiciansListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<LogiciansModel> response) {
        // Both checks gate the flag: an error, or any code other than 0, reports false, while the
        // alert and data still pass through.
        boolean state = !response.hasError() && response.getCode() == 0;
        listener.onResult(state, response.getAlert(), response.getData());
    }
}
