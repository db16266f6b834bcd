/*
 * Maps a handicap-odds response onto OddsApi.ChangeHandicapOddsListener as an HTTP-style status
 * code plus the parsed model. Server success, server rejection and transport failure each produce
 * a different code, and the owner reference is kept but unused.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapOdds;
import com.lansator.base.net.OddsApi;

import java.net.HttpURLConnection;

class ChangeHandicapOddsCallback implements ApiCallback<ChangeHandicapOdds> {
    final MatchDataRepository owner;
    final OddsApi.ChangeHandicapOddsListener callback;

    ChangeHandicapOddsCallback(MatchDataRepository owner, OddsApi.ChangeHandicapOddsListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long l, ChangeHandicapOdds changeHandicapOdds, String s) {
        // Both parts must hold: code 1 with data present, or code 0 with null data, each gives 400
        // while still passing the response.
        boolean ok = changeHandicapOdds.getData() != null && changeHandicapOdds.getCode() == 0;
        callback.onOddsLoaded(ok ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, changeHandicapOdds);
    }

    @Override
    public void onFailure(long l, String s, String s1) {
        // No response body exists on this path, so null goes with 404.
        callback.onOddsLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
