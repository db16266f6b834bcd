/*
 * Opens the match page for the tapped actuary row, building the intent with the adapter's context,
 * the row's match id turned into a string, and the tab value 7.
 */
package com.lansator.sportsapp.biz.actuarypage.adapter;

import android.view.View;

import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.sportsapp.model.MatchActuaryModel;

/**
 * A tap on an actuary row opens the match at its actuary tab ("7").
 */
class ActuaryInfoClickListener implements View.OnClickListener {
    final ActuaryInfoAdapter adapter;
    final MatchActuaryModel model;

    ActuaryInfoClickListener(ActuaryInfoAdapter adapter, MatchActuaryModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The numeric match id becomes a string by concatenation with an empty string.
        adapter.context.startActivity(MatchInfoActivity.createIntentFull(adapter.context, model.getMatchId() + "", "7", false, false));
    }
}
