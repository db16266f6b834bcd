/*
 * Adapts a ProductListModel response for a ProductListListener, passing the alert and data through
 * unchanged.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.ProductListModel;

class ProductListCallback implements ResultCallback<ProductListModel> {
    final PromotionProductApi owner;
    final PromotionCallbacks.ProductListListener callback;

    ProductListCallback(PromotionProductApi promotionProductApi,
                        PromotionCallbacks.ProductListListener productListListener) {
        owner = promotionProductApi;
        callback = productListListener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ProductListModel> response) {
        // Success depends only on the error flag. A response without an error but with null data
        // still arrives as success.
        callback.onResult(!response.hasError(),response.getAlert(),response.getData());
    }
}
