/*
 * Reports a financial-data reply to OddsApi.Score1ClickListener. Code 0 with data present gives
 * 200, any other delivered reply gives 400, and a failed request gives 404 with null.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.usercenter.BestFinancial;
import com.lansator.core.net.OddsApi;

import java.net.HttpURLConnection;

/**
 * 财务回调
 */
class BestFinancialCallback implements ApiCallback<BestFinancial> {
    final AccountApi owner;
    final OddsApi.Score1ClickListener callback;


    BestFinancialCallback(AccountApi owner, OddsApi.Score1ClickListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, BestFinancial data, String message) {
        boolean res = data.getCode() == 0 && data.getData() != null;
        callback.onFinancialResult(res ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        // The error text and message from the failed request are not forwarded to the listener.
        callback.onFinancialResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
