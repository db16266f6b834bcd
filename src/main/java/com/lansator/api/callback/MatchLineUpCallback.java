/*
 * Maps a match line-up response to OddsApi.LineUpCallback. The status is 200 when the server code
 * is 0 and data is present, 400 otherwise, and 404 with null when the request fails.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.score.MatchLineUp;
import com.lansator.common.api.OddsApi;

import java.net.HttpURLConnection;

class MatchLineUpCallback implements ApiCallback<MatchLineUp> {
    final MatchDataRepository api;
    final OddsApi.LineUpCallback callback;

    MatchLineUpCallback(MatchDataRepository api, OddsApi.LineUpCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, MatchLineUp data, String msg) {
        // data must be non-null. On a 400 the listener still receives the response and can inspect
        // the code.
        boolean isValid = data.getCode() == 0 && data.getData() != null;
        this.callback.onLineUpResult(isValid ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onLineUpResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
