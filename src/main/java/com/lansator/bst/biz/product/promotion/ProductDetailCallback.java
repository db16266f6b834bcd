/*
 * Converts the NewBstProductDetail response of PromotionProductApi.loadProductDetail into a
 * ProductDetailListener call.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.NewBstProductDetail;

/**
 * 产品预览详情
 */
class ProductDetailCallback implements ResultCallback<NewBstProductDetail> {

    final PromotionProductApi requester;
    final PromotionCallbacks.ProductDetailListener listener;

    ProductDetailCallback(PromotionProductApi requester, PromotionCallbacks.ProductDetailListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<NewBstProductDetail> response) {
        String code = response.getAlert();
        boolean result = !response.hasError();
        // Unlike most callbacks here, success also requires non-null data and ignores getCode(),
        // so a listener can rely on productDetail being non-null whenever result is true.
        result = result && response.getData() != null;

        listener.onResult(result, code, response.getData());
    }
}
