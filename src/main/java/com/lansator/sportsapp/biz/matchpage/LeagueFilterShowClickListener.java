/*
 * Click handler for the league filter screen that ticks every league by calling setAllSelected
 * with true.
 */
package com.lansator.sportsapp.biz.matchpage;

import android.view.View;

/**
 * 全选: ticks every league of its activity.
 */
class LeagueFilterShowClickListener implements View.OnClickListener {
    final LeagueFilterActivity activity;

    LeagueFilterShowClickListener(LeagueFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setAllSelected(true);
    }
}
