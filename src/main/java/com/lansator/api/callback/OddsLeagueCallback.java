/*
 * Passes the league list for odds to OddsApi.LeagueLoadListener as 200, 400 or 404, with the body
 * attached to every delivered reply.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.matchOdds.OddsLeague;
import com.lansator.common.api.OddsApi;

import java.net.HttpURLConnection;

/**
 * 指数的所有联赛
 */
class OddsLeagueCallback implements ApiCallback<OddsLeague> {
    final MatchDataRepository owner;
    final OddsApi.LeagueLoadListener callback;


    OddsLeagueCallback(MatchDataRepository owner, OddsApi.LeagueLoadListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, OddsLeague data, String message) {
        // Non-null data is enough here, so empty data still gives 200, unlike OddsCompanyCallback.
        boolean res = data.getCode() == 0 && data.getData() != null;
        callback.onLeagueResult(res ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        callback.onLeagueResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
