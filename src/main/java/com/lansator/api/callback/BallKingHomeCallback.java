/*
 * Passes a BallKingHome response to DataCallbacks.HomeListener with an HTTP-style status. The
 * status is 200 when the server code is 0 and data is present, 400 otherwise, and 404 with a null
 * result on request failure.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ballKing.BallKingHome;
import com.lansator.api.data.DataCallbacks;

import java.net.HttpURLConnection;

class BallKingHomeCallback implements ApiCallback<BallKingHome> {
    final MatchDataRepository api;
    final DataCallbacks.HomeListener callback;

    BallKingHomeCallback(MatchDataRepository api, DataCallbacks.HomeListener callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, BallKingHome resultd, String str) {
        // resultd must be non-null. On a 400 the listener still gets the full response and can
        // read the server code.
        boolean isAvailable = resultd.getCode() == 0 && resultd.getData() != null;
        this.callback.onHomeLoaded(isAvailable ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, resultd);
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onHomeLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
