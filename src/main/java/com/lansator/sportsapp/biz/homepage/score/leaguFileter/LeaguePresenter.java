/*
 * Starts a league tag load for a date by wrapping the listener in a LeagueLoadCallback; no state
 * is kept, so each load is independent.
 */
package com.lansator.sportsapp.biz.homepage.score.leaguFileter;

import android.content.Context;

public class LeaguePresenter {

    public void load(Context context, String date, LeagueLoadListener loadListener) {
        LeagueLoadCallback loadCallback = new LeagueLoadCallback(this, loadListener);
        LeagueFilterApi.loadLeagueTags(context, date, loadCallback);
    }

}
