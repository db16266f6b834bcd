/*
 * Pull-to-refresh handler for the team detail activity's PtrFrameLayout. Because checkCanDoRefresh
 * returns false, pulling never starts a refresh. When a refresh does begin, it reloads the content
 * of the current tab: position 0 uses matchFragment, 1 uses manFragment, and any other position
 * uses dynamicFragment.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class TeamRefreshHandler implements PtrHandler {
    final ballTeamDetailActivity activity;

    TeamRefreshHandler(ballTeamDetailActivity ball_team_detail_activity) {
        this.activity = ball_team_detail_activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view2) {
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // Refresh the fragment of the selected tab
        if (this.activity.currentPosition == 0 && this.activity.matchFragment != null) {
            this.activity.matchFragment.refresh();
        } else if (this.activity.currentPosition == 1 && this.activity.manFragment != null) {
            this.activity.manFragment.loadData();
        } else if (this.activity.dynamicFragment != null) {
            this.activity.dynamicFragment.refresh();
        }
    }
}
