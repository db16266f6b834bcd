/*
 * Handles the league-list response of the league filter screen. The body is parsed into
 * FilterLeague objects, cached in AppState.leagueFilters, and handed to the activity's
 * onLeaguesLoaded. The progress dialog spans the request, and failures go to ErrorHandler.
 */
package com.lansator.sportsapp.biz.matchpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.FilterLeague;

import java.util.ArrayList;

class LeagueFilterLeagueListener extends AbStringHttpResponseListener {
    final LeagueFilterActivity activity;

    LeagueFilterLeagueListener(LeagueFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        ArrayList<FilterLeague> leagues = JsonHelper.parseList(content, FilterLeague.class);
        // Mode 0 caches under the date plus "-1". Other modes cache under the date plus cid, which
        // the confirm handler reads back for cid values 1 to 6.
        if (activity.filterMode == 0) {
            AppState.leagueFilters.put(activity.date + "-1", leagues);
        } else {
            AppState.leagueFilters.put(activity.date + activity.cid, leagues);
        }
        activity.onLeaguesLoaded(leagues);
    }

    @Override
    public void onStart() {
        activity.showProgressDialog();
    }

    @Override
    public void onFinish() {
        activity.dismissProgressDialog();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        ErrorHandler.handle(activity, error);
    }
}
