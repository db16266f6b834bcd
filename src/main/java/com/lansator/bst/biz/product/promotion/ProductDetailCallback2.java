/*
 * Adapts a NewBstProductDetail response for a ProductDetailListener, using a stricter success rule
 * than the list callbacks.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.NewBstProductDetail;

class ProductDetailCallback2 implements ResultCallback<NewBstProductDetail> {
    final PromotionProductApi owner;
    final PromotionCallbacks.ProductDetailListener callback;

    ProductDetailCallback2(PromotionProductApi promotionProductApi,
                           PromotionCallbacks.ProductDetailListener productDetailListener) {
        owner = promotionProductApi;
        callback = productDetailListener;
    }

    @Override
    public void onResult(ApiRequestResponse2<NewBstProductDetail> response) {
        String alert = response.getAlert();
        // Both conditions are required. A response without an error but with null data is reported
        // as failure, so on success the listener always receives a non-null detail.
        boolean success = !response.hasError() && response.getData() != null;
        callback.onResult(success,alert,response.getData());
    }
}
