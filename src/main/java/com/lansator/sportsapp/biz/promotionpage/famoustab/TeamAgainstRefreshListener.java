/*
 * Restarts the match screen's data when the user pulls to refresh.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import com.lansator.sportsapp.widget.RefreshLayout;

class TeamAgainstRefreshListener implements RefreshLayout.OnRefreshListener {

    final TeamAgainstActivity activity;

    TeamAgainstRefreshListener(TeamAgainstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Setting selectedTab to 1 first makes the list response clear raceTypes before adding
        // rows.
        activity.selectedTab = 1;
        activity.refreshData();
    }
}
