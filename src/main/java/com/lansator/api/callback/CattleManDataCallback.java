/*
 * Hands a CattleManModel response to OddsApi.OnDataLoadListener, judging success by its data
 * rather than by a server code. Non-empty data gives 200, null or empty data gives 400, and a
 * failed request gives 404 with null.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.api.request.OddsApi;

import java.net.HttpURLConnection;

class CattleManDataCallback implements ApiCallback<CattleManModel> {
    final MatchDataRepository api;
    final OddsApi.OnDataLoadListener callback;

    CattleManDataCallback(MatchDataRepository api, OddsApi.OnDataLoadListener callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, CattleManModel data, String msg) {
        // Example: a response whose data is empty is reported as 400, but the response is still
        // passed along.
        boolean isValid = (data.getData() == null || data.getData().isEmpty()) ? false : true;
        this.callback.onDataLoaded(isValid ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onDataLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
