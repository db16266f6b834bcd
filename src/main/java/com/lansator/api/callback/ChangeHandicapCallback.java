/*
 * Relays the reply to a handicap-change comparison request to
 * OddsApi.ChangeHandicapActionCallback. It turns the code and data field into 200, 400 or 404 the
 * same way the other callbacks here do.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapCompare;
import com.lansator.common.match.OddsApi;

import java.net.HttpURLConnection;

/**
 * 变盘比较操作
 */
class ChangeHandicapCallback implements ApiCallback<ChangeHandicapCompare> {
    final MatchDataRepository owner;
    final OddsApi.ChangeHandicapActionCallback callback;


    ChangeHandicapCallback(MatchDataRepository owner, OddsApi.ChangeHandicapActionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, ChangeHandicapCompare data, String message) {
        // Non-null data is enough; unlike HandicapCallback, no emptiness check is made, so an
        // empty but present value still gives 200.
        boolean res = data.getCode() == 0 && data.getData() != null;
        callback.onCompareLoaded(res ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        callback.onCompareLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
