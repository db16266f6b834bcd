/*
 * Reports the ShopBindModel result of PromotionProductApi.loadShopBind to ShopBindListener.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.login.ShopBindModel;

/**
 * 绑定商家
 */
class ShopBindCallback implements ResultCallback<ShopBindModel> {

    final PromotionProductApi requester;
    final PromotionCallbacks.ShopBindListener listener;

    ShopBindCallback(PromotionProductApi requester, PromotionCallbacks.ShopBindListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ShopBindModel> response) {
        // Binding counts as done only when the response has no error and code 0; the alert and the
        // data reach the listener either way.
        boolean state = !response.hasError() && response.getCode() == 0;
        listener.onResult(state, response.getAlert(), response.getData());
    }
}
