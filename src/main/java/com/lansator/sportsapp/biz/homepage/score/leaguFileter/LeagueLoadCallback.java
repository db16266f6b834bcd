/*
 * Adapts the API result of the league tag request into a LeagueLoadListener call: success is the
 * inverse of hasError, the alert text becomes the message, and the data is passed through
 * unchecked, which is why the activity also tests it for null.
 */
package com.lansator.sportsapp.biz.homepage.score.leaguFileter;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.match.NewFilterLeague;

class LeagueLoadCallback implements ResultCallback<NewFilterLeague> {

    final LeaguePresenter presenter;
    final LeagueLoadListener listener;

    LeagueLoadCallback(LeaguePresenter leaguePresenter, LeagueLoadListener leagueLoadListener) {
        presenter = leaguePresenter;
        listener = leagueLoadListener;
    }

    @Override
    public void onResult(ApiRequestResponse2<NewFilterLeague> result) {
        String msg = result.getAlert();
        boolean err = result.hasError();
        listener.onLeaguesLoaded(!err, msg, result.getData());
    }
}
