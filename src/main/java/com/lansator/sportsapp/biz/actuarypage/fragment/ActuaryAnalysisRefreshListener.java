/*
 * Answers the refresh layout's child check by delegating to the fragment's canChildScrollUp, so
 * the fragment's own scroll state decides whether pull-to-refresh may start.
 */
package com.lansator.sportsapp.biz.actuarypage.fragment;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class ActuaryAnalysisRefreshListener implements RefreshLayout.ChildScrollUpCallback {
    final ActuaryAnalysisFragment fragment;

    ActuaryAnalysisRefreshListener(ActuaryAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canRefresh(RefreshLayout parent, View child) {
        return fragment.canChildScrollUp();
    }
}
