/*
 * Passes the recycler view's pull-to-refresh event straight to the activity's onRefresh, which
 * keeps the refresh logic in the activity.
 */
package com.lansator.sportsapp.biz;

import com.lansator.sportsapp.pull.MyPtrRecycView;

class BasePtrRecycViewRefreshListener implements MyPtrRecycView.OnRefreshListener {
    private BasePtrRecycViewActivity activity;

    BasePtrRecycViewRefreshListener(BasePtrRecycViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.onRefresh();
    }

}
