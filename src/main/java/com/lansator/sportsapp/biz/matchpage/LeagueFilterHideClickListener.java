package com.lansator.sportsapp.biz.matchpage;

import android.view.View;

/**
 * Click handler that closes the league filter panel on its activity.
 */
class LeagueFilterHideClickListener implements View.OnClickListener {
    final LeagueFilterActivity activity;

    LeagueFilterHideClickListener(LeagueFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setFilterVisible(false);
    }
}
