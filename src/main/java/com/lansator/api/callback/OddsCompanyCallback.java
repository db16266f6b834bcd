/*
 * Reports the list of odds companies to OddsCompanyListener. A reply counts as success only with
 * code 0 and non-empty data, otherwise it gives 400, and a failed request is reported as 404 with
 * no body.
 */
package com.lansator.api.callback;

import com.lansator.data.api.listener.OddsCompanyListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.matchOdds.OddsCompany;

import java.net.HttpURLConnection;

/**
 * 获取所有的指数的公司信息
 */
class OddsCompanyCallback implements ApiCallback<OddsCompany> {
    final MatchDataRepository owner;
    final OddsCompanyListener callback;


    OddsCompanyCallback(MatchDataRepository owner, OddsCompanyListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, OddsCompany data, String message) {
        // For example, code 0 with empty data gives 400, so the listener never sees 200 with
        // nothing to show.
        boolean res = data.getCode() == 0 && data.getData() != null && !data.getData().isEmpty();
        callback.onOddsCompanyLoaded(res ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        callback.onOddsCompanyLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
