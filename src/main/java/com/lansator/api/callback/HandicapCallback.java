/*
 * Passes handicap data to OddsApi.HandicapLoadListener as 200 only when the reply has code 0 and
 * non-empty data. Other delivered replies give 400, and a failed request gives 404 with null.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.matchOdds.Handicap;
import com.lansator.common.api.OddsApi;

import java.net.HttpURLConnection;

/**
 * 盘口数据
 */
class HandicapCallback implements ApiCallback<Handicap> {
    final MatchDataRepository owner;
    final OddsApi.HandicapLoadListener callback;


    HandicapCallback(MatchDataRepository owner, OddsApi.HandicapLoadListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, Handicap data, String message) {
        // The null check must come before isEmpty: && stops as soon as data is null, so isEmpty is
        // never called on a null value.
        boolean res = data.getCode() == 0 && data.getData() != null && !data.getData().isEmpty();
        callback.onDataResult(res ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        callback.onDataResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
