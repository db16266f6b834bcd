/*
 * Delivers a FinancialReportResult to a FinancialReportListener as a status code paired with the
 * response model.
 */
package com.lansator.api.callback;

import com.lansator.api.service.listener.FinancialReportListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.financial.FinancialReportResult;

import java.net.HttpURLConnection;

class FinancialReportCallback implements ApiCallback<FinancialReportResult> {
    private final SportsApi owner;
    private final FinancialReportListener callback;

    FinancialReportCallback(SportsApi owner, FinancialReportListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, FinancialReportResult bstProductResult, String extInfo) {
        // Unlike the list-based callbacks, the data only has to be non-null, not non-empty. Code 0
        // with data yields 200; anything else yields 403 with the model passed on.
        boolean isSuccess = (bstProductResult.getCode() == 0 && bstProductResult.getData() != null);
        int state = isSuccess ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_FORBIDDEN;
        this.callback.onResult(state, bstProductResult);
    }

    @Override
    public void onFailure(long requestId, String errCode, String errMsg) {
        // Failures pass 404 with no model.
        this.callback.onResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
