package com.lansator.sportsapp.biz.matchpage;

import android.view.View;

/**
 * Click handler that opens the league filter panel on its activity.
 */
class LeagueFilterShowClickListener implements View.OnClickListener {
    final LeagueFilterActivity activity;

    LeagueFilterShowClickListener(LeagueFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setFilterVisible(true);
    }
}
