/*
 * Answers the refresh layout's query on whether its child can still scroll up.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class TeamAgainstCanRefreshListener implements RefreshLayout.ChildScrollUpCallback {

    final TeamAgainstActivity activity;

    TeamAgainstCanRefreshListener(TeamAgainstActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout refreshLayout, View view) {
        // The answer is true for every call, and neither argument is read.
        return true;
    }
}
