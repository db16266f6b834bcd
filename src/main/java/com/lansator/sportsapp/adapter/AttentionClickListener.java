/*
 * Toggles whether a match is kept in the local match-score store each time the view is clicked.
 * The match is removed if its id is already stored and inserted otherwise, so a second click
 * undoes the first. Afterwards it sends an in-process local broadcast so that other screens can
 * react; the owning adapter is used only for its Context.
 */
package com.lansator.sportsapp.adapter;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.lansator.database.MatchScoresManager;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.OddsMatchItem;

class AttentionClickListener implements View.OnClickListener {
    final MatchOddsAdapter adapter;
    final OddsMatchItem matchItem;

    AttentionClickListener(MatchOddsAdapter adapter, OddsMatchItem matchItem) {
        this.adapter = adapter;
        this.matchItem = matchItem;
    }

    @Override
    public void onClick(View v) {
        if(MatchScoresManager.getInstance(adapter.context).exists(matchItem.getMatchId())) {
            MatchScoresManager.getInstance(adapter.context).deleteByMatchId((int)matchItem.getMatchId());
        } else {
            MatchScoresManager.getInstance(adapter.context).insert(LoginChecker.toMatchScore(matchItem));
        }

        // The broadcast goes out after either branch, so receivers are told about both adding and
        // removing.
        Intent intent = new Intent("com.match.attention");
        LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(intent);
    }
}
