/*
 * Passes a FinancialCenterResult response to the listener interface of the same simple name in the
 * sports callback package, which is why that type is written fully qualified.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.financial.FinancialCenterResult;

import java.net.HttpURLConnection;

class FinancialCenterCallback implements ApiCallback<FinancialCenterResult> {
    private final SportsApi owner;
    private final com.lansator.api.sports.callback.FinancialCenterCallback callback;

    FinancialCenterCallback(SportsApi owner, com.lansator.api.sports.callback.FinancialCenterCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, FinancialCenterResult bstProductResult, String extInfo) {
        // All three checks must pass for 200: code 0, data present and data non-empty. For
        // example, code 0 with an empty list gives 403.
        boolean isSuccess = (bstProductResult.getCode() == 0 && bstProductResult.getData() != null && !bstProductResult.getData().isEmpty());
        int state = isSuccess ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_FORBIDDEN;
        this.callback.onCenterLoaded(state, bstProductResult);
    }

    @Override
    public void onFailure(long requestId, String errCode, String errMsg) {
        // A failed request gives 404 and a null result.
        this.callback.onCenterLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
