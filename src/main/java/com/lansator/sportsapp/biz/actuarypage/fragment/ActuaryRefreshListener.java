/*
 * Pull-to-refresh handler that restarts the fragment's list at page 1 with no extra params. Stored
 * filters still apply, but one-off Cid, leagueIds or date-range params are not sent again.
 */
package com.lansator.sportsapp.biz.actuarypage.fragment;

import com.ab.http.AbRequestParams;
import com.lansator.sportsapp.widget.RefreshLayout;

class ActuaryRefreshListener implements RefreshLayout.OnRefreshListener {
    private final ActuaryAnalysisFragment fragment;

    ActuaryRefreshListener(ActuaryAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.pageIndex = 1;
        fragment.requestPage(new AbRequestParams());
    }
}
