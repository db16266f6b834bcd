/*
 * Passes a FinancialDetailResult to FinancialDetailListener with the request id and a flag that is
 * true only when the server code is 0. A failed request reports false with a null result.
 */
package com.lansator.api.callback;

import com.lansator.api.data.listener.FinancialDetailListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.financial.FinancialDetailResult;

class FinancialDetailCallback implements ApiCallback<FinancialDetailResult> {
    final SportsApi api;
    final FinancialDetailListener callback;

    FinancialDetailCallback(SportsApi api, FinancialDetailListener callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, FinancialDetailResult result, String str) {
        // Unlike the status-code callbacks, this one forwards the request id, so the listener can
        // match each reply to its request.
        this.callback.onResult(id, result.getCode() == 0, result);
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onResult(id, false, null);
    }
}
