/*
 * Hands a CattleManModel response to MatchDataContract.OnMatchDataListener.onListLoaded, judging
 * by data alone. Non-empty data gives 200, null or empty data gives 400, and a failed request
 * gives 404 with null.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.data.match.MatchDataContract;

import java.net.HttpURLConnection;

class CattleManListCallback implements ApiCallback<CattleManModel> {
    final MatchDataRepository api;
    final MatchDataContract.OnMatchDataListener callback;

    CattleManListCallback(MatchDataRepository api, MatchDataContract.OnMatchDataListener callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, CattleManModel data, String msg) {
        // The server code is ignored, so a response with data but an error code still reports 200.
        boolean isValid = (data.getData() == null || data.getData().isEmpty()) ? false : true;
        this.callback.onListLoaded(isValid ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onListLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
