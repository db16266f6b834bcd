/*
 * Delivers the LaunchBstModel list from PromotionProductApi.loadLaunchBstList through
 * LaunchBstListListener.onLaunchBstListResult.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.LaunchBstModel;

import java.util.ArrayList;

/**
 * 请求bst列表
 */
class LaunchBstListCallback implements ResultCallback<ArrayList<LaunchBstModel>> {

    final PromotionProductApi requester;
    final PromotionCallbacks.LaunchBstListListener listener;

    LaunchBstListCallback(PromotionProductApi requester, PromotionCallbacks.LaunchBstListListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ArrayList<LaunchBstModel>> response) {
        // Success needs no error and code 0; because the listener method has its own name, one
        // class can also implement an onResult list listener without an erasure clash.
        boolean state = !response.hasError() && response.getCode() == 0;
        listener.onLaunchBstListResult(state, response.getAlert(), response.getData());
    }
}
