/*
 * Forwards a pull-to-refresh gesture to BasePtrRecycViewFM.onRefresh, which restarts paging at
 * page 1.
 */
package com.lansator.sportsapp.biz.fragment;

import com.lansator.sportsapp.pull.MyPtrRecycView;

class RefreshListener implements MyPtrRecycView.OnRefreshListener {

    final BasePtrRecycViewFM fragment;

    RefreshListener(BasePtrRecycViewFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.onRefresh();
    }

}
