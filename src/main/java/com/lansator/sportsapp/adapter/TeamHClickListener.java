/*
 * Opens the team detail screen through ActivityNavigator.startTeamDetail. It passes the owner's
 * context8 field and the item's getTeamHId value, converted to text.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.util.ActivityNavigator;

class TeamHClickListener implements View.OnClickListener {
    final MatchScoresAdapter2 owner;
    final MatchScoresItem item;

    TeamHClickListener(MatchScoresAdapter2 owner, MatchScoresItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        ActivityNavigator.startTeamDetail(owner.context8, "" + item.getTeamHId());
    }
}
