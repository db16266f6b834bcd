/*
 * Adapts a BstProductInfoItem list response for a BstProductInfoListener, reporting failure only
 * when an error comes with no data.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.BstProductInfoItem;

import java.util.List;

class ProductInfoListCallback implements ResultCallback<List<BstProductInfoItem>> {
    final PromotionProductApi owner;
    final PromotionCallbacks.BstProductInfoListener callback;

    ProductInfoListCallback(PromotionProductApi promotionProductApi,
                            PromotionCallbacks.BstProductInfoListener bstProductInfoListener) {
        owner = promotionProductApi;
        callback = bstProductInfoListener;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<BstProductInfoItem>> response) {
        String alert = response.getAlert();
        // For example, hasError true with a non-null list gives error false, so the listener gets
        // success and the list. Only an error with null data is a failure.
        boolean error = response.hasError() && response.getData() == null;
        callback.onResult(!error,alert,response.getData());
    }
}
