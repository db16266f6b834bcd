/*
 * Runnable that makes the team detail activity's pull-to-refresh frame start refreshing through
 * autoRefresh.
 */
package com.lansator.sportsapp.biz.homepage.data;

class TeamRefreshRunnable implements Runnable {
    final ballTeamDetailActivity activity;

    TeamRefreshRunnable(ballTeamDetailActivity ball_team_detail_activity) {
        this.activity = ball_team_detail_activity;
    }

    @Override
    public void run() {
        this.activity.mPtrFrame.autoRefresh();
    }
}
