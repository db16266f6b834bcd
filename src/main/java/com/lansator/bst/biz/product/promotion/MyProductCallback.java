/*
 * Passes the MyProductModel response of PromotionProductApi.loadMyProducts to MyProductListener.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.MyProductModel;

/**
 * 我的推介
 */
class MyProductCallback implements ResultCallback<MyProductModel> {
    final PromotionProductApi requester;
    final PromotionCallbacks.MyProductListener listener;

    MyProductCallback(PromotionProductApi requester, PromotionCallbacks.MyProductListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<MyProductModel> response) {
        // Success is judged by getCode() == 0 alone, without checking hasError(); the alert goes
        // into the code argument.
        listener.onResult(response.getCode() == 0, response.getAlert(), response.getData());
    }
}
