/*
 * Reports the odds-time response. It sends 200 when the server code is 0 and the data collection
 * is non-null and non-empty, 400 otherwise, and 404 with null when the request fails.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.matchOdds.OddsTime;
import com.lansator.lib.api.OddsApi;

import java.net.HttpURLConnection;

class OddsTimeCallback implements ApiCallback<OddsTime> {

    final MatchDataRepository _this;

    final OddsApi.OddsTimeView callback;

    OddsTimeCallback(MatchDataRepository _this, OddsApi.OddsTimeView callback) {
        this._this = _this;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, OddsTime time, String json) {
        // All three tests must pass; e.g. code 0 with an empty data collection yields 400, and
        // isEmpty() runs only once data is known to be non-null.
        boolean success = time.getCode() == 0
                && time.getData() != null && !time.getData().isEmpty();
        callback.onOddsTimeResult(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, time);
    }

    @Override
    public void onFailure(long id, String content, String error) {
        callback.onOddsTimeResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
