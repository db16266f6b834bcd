package com.lansator.api.callback;

import com.lansator.data.api.listener.LeagueLoadListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.matchOdds.OddsLeague;

/**
 * 指数的所有联赛
 */
class OddsLeagueCallback implements ApiCallback<OddsLeague> {
    final MatchDataRepository owner;
    final LeagueLoadListener callback;


    OddsLeagueCallback(MatchDataRepository owner, LeagueLoadListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, OddsLeague data, String message) {
        // Success needs code 0 and a league model; unlike the odds lists, an empty list still
        // counts.
        boolean res = data.getCode() == 0 && data.getData() != null;
        callback.onLeagueLoaded(res ? 200 : 400, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        callback.onLeagueLoaded(404, null);
    }
}
