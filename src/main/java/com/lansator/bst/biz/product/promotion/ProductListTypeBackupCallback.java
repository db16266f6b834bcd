/*
 * Carries the ProductListTypeModel response of PromotionProductApi.loadProductListTypeDefault to a
 * ProductListTypeListener such as NewPromotionProductFragment.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.ProductListTypeModel;

/**
 * 产品列表项请求回调
 */
class ProductListTypeBackupCallback implements ResultCallback<ProductListTypeModel> {

    final PromotionProductApi requester;
    final PromotionCallbacks.ProductListTypeListener listener;

    ProductListTypeBackupCallback(PromotionProductApi requester, PromotionCallbacks.ProductListTypeListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ProductListTypeModel> response) {
        // Same rule as ProductListTypeCallback: true only without an error and with code 0.
        boolean state = !response.hasError() && response.getCode() == 0;
        listener.onResult(state, response.getAlert(), response.getData());
    }
}
