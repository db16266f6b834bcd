/*
 * Opens the team detail screen through ActivityNavigator.startTeamDetail. It passes the owner's
 * context8 field and the item's getTeamAId value converted with String.valueOf.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.util.ActivityNavigator;

class TeamAClickListener implements View.OnClickListener {
    final MatchScoresAdapter2 owner;
    final MatchScoresItem item;

    TeamAClickListener(MatchScoresAdapter2 owner, MatchScoresItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        ActivityNavigator.startTeamDetail(owner.context8, String.valueOf(item.getTeamAId()));
    }
}
