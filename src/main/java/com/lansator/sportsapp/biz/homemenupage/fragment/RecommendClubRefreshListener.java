package com.lansator.sportsapp.biz.homemenupage.fragment;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class RecommendClubRefreshListener implements RefreshLayout.ChildScrollUpCallback {
    final RecommendClubFragment fragment;

    RecommendClubRefreshListener(RecommendClubFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Pull-to-refresh starts only while fragment.isAtTop() returns true; child is ignored.
     */
    @Override
    public boolean canRefresh(RefreshLayout parent, View child) {
        return fragment.isAtTop();
    }
}
