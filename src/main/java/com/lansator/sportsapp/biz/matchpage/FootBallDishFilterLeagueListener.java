/*
 * Handles the league-list response of the football dish filter screen. The body is parsed into
 * FilterLeague objects, stored in the shared AppState.leagueFilters map, and then passed to the
 * activity's setLeagues. Start and finish show and dismiss the activity's progress dialog, and
 * failures go to ErrorHandler.
 */
package com.lansator.sportsapp.biz.matchpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.FilterLeague;

import java.util.ArrayList;

class FootBallDishFilterLeagueListener extends AbStringHttpResponseListener {
    final FootBallDishFilterActivity activity;

    FootBallDishFilterLeagueListener(FootBallDishFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        ArrayList<FilterLeague> leagues = JsonHelper.parseList(content, FilterLeague.class);
        // With filterType 0 the cache key is the date followed by the literal "-1". For any other
        // type the key is the date followed by cid.
        if (activity.filterType == 0) {
            AppState.leagueFilters.put(activity.date + "-1", leagues);
        } else {
            AppState.leagueFilters.put(activity.date + activity.cid, leagues);
        }
        activity.setLeagues(leagues);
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
