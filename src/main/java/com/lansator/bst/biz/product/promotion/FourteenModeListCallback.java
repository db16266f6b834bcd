/*
 * Adapts a ProductFourteenMode list response for a ProductFourteenListener, reporting failure only
 * when the request both failed and returned nothing.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.product.ProductFourteenMode;

import java.util.ArrayList;

class FourteenModeListCallback implements ResultCallback<ArrayList<ProductFourteenMode>> {
    final PromotionProductApi owner;
    final PromotionCallbacks.ProductFourteenListener callback;

    FourteenModeListCallback(
            PromotionProductApi promotionProductApi,
            PromotionCallbacks.ProductFourteenListener productFourteenListener) {
        owner = promotionProductApi;
        callback = productFourteenListener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ArrayList<ProductFourteenMode>> response) {
        String alert = response.getAlert();
        // An error alone is not enough for failure. For example, hasError true with a non-null
        // list gives error false, so the listener sees success and the list. Failure needs
        // hasError true and null data.
        boolean error = response.hasError() && response.getData() == null;
        callback.onResult(!error,alert,response.getData());
    }
}
