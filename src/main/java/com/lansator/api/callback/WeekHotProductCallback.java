/*
 * Passes the weekly hot product response to the product module's WeekHotProductCallback, which is
 * written fully qualified because it shares this class's simple name.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.financial.WeekHotProductResult;

import java.net.HttpURLConnection;

class WeekHotProductCallback implements ApiCallback<WeekHotProductResult> {
    private final SportsApi owner;
    private final com.lansator.module.product.callback.WeekHotProductCallback callback;

    WeekHotProductCallback(SportsApi owner, com.lansator.module.product.callback.WeekHotProductCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, WeekHotProductResult bstProductResult, String extInfo) {
        // 200 only when the code is 0 and the data list exists and has entries. An empty list,
        // like a non-zero code, becomes 403.
        boolean isSuccess = (bstProductResult.getCode() == 0 && bstProductResult.getData() != null && !bstProductResult.getData().isEmpty());
        int state = isSuccess ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_FORBIDDEN;
        this.callback.onProductsLoaded(state, bstProductResult);
    }

    @Override
    public void onFailure(long requestId, String errCode, String errMsg) {
        // 404 with a null result signals that the request itself failed.
        this.callback.onProductsLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
