package com.lansator.sportsapp.biz.homemenupage.fragment;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class RecommendClubRefreshListener implements RefreshLayout.ChildScrollUpCallback {
    final RecommendClubFragment fragment;

    RecommendClubRefreshListener(RecommendClubFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Pull-to-refresh is held back while fragment.isAtTop() returns true (the list can still
     * scroll up); child is ignored.
     */
    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        return fragment.isAtTop();
    }
}
