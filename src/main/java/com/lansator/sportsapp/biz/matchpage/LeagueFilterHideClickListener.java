/*
 * Click handler for the league filter screen that unticks every league by calling setAllSelected
 * with false.
 */
package com.lansator.sportsapp.biz.matchpage;

import android.view.View;

/**
 * 全不选: unticks every league of its activity.
 */
class LeagueFilterHideClickListener implements View.OnClickListener {
    final LeagueFilterActivity activity;

    LeagueFilterHideClickListener(LeagueFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setAllSelected(false);
    }
}
