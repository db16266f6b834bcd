/*
 * Carries the ProductListTypeModel response of PromotionProductApi.loadProductListType, the
 * variant that takes a week count, to a ProductListTypeListener.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.ProductListTypeModel;

/**
 * 产品列表项请求回调
 */
class ProductListTypeCallback implements ResultCallback<ProductListTypeModel> {

    final PromotionProductApi requester;
    final PromotionCallbacks.ProductListTypeListener listener;

    ProductListTypeCallback(PromotionProductApi requester, PromotionCallbacks.ProductListTypeListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ProductListTypeModel> response) {
        // The flag is true only when hasError() is false and the code is 0; the data is passed on
        // either way.
        boolean state = !response.hasError() && response.getCode() == 0;
        listener.onResult(state, response.getAlert(), response.getData());
    }
}
