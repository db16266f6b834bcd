/*
 * Converts a ProductGroupModel response into a call to onProductGroupLoaded carrying an HTTP-style
 * status and the model.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.product.ProductGroupModel;
import com.lansator.data.api.ui;

import java.net.HttpURLConnection;

class ProductGroupCallback implements ApiCallback<ProductGroupModel> {
    private final MemberApi owner;
    private final ui.ProductGroupCallback callback;

    ProductGroupCallback(MemberApi owner, ui.ProductGroupCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, ProductGroupModel bstProductResult, String extInfo) {
        // Code 0 and non-null data give 200. A different code, or null data, gives 400 while still
        // passing the model so the caller can read it.
        boolean isSuccess = (bstProductResult.getCode() == 0 && bstProductResult.getData() != null);
        int state = isSuccess ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST;
        this.callback.onProductGroupLoaded(state, bstProductResult);
    }

    @Override
    public void onFailure(long requestId, String errCode, String errMsg) {
        // Failure gives 404 and a null model.
        this.callback.onProductGroupLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
