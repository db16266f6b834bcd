/*
 * Passes a BigOdds reply to OddsApi.BigOddsLoadListener with a status code. The body goes along on
 * every delivered reply, so the listener gets it even with 400.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.dataActuary.BigOdds;
import com.lansator.api.service.OddsApi;

import java.net.HttpURLConnection;

/**
 * 大赔率
 */
class BigOddsCallback implements ApiCallback<BigOdds> {
    final MatchDataRepository owner;
    final OddsApi.BigOddsLoadListener callback;


    BigOddsCallback(MatchDataRepository owner, OddsApi.BigOddsLoadListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, BigOdds data, String message) {
        // Both conditions are needed: code 0 with null data gives 400, and so does present data
        // with code 1.
        boolean res = data.getCode() == 0 && data.getData() != null;
        callback.onBigOddsLoaded(res ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        callback.onBigOddsLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
