/*
 * Maps a recent-record response to OddsApi.RecentCallback. The status is 200 for code 0 with data,
 * 400 otherwise, and 404 with null on request failure.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.score.RecentRecord;

import java.net.HttpURLConnection;

class RecentRecordCallback implements ApiCallback<RecentRecord> {
    final MatchDataRepository api;
    final OddsApi.RecentCallback callback;

    RecentRecordCallback(MatchDataRepository api, OddsApi.RecentCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, RecentRecord data, String msg) {
        // The listener receives the response on both 200 and 400, so it can read the server's code
        // itself.
        boolean isValid = data.getCode() == 0 && data.getData() != null;
        this.callback.onRecentLoaded(isValid ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onRecentLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
