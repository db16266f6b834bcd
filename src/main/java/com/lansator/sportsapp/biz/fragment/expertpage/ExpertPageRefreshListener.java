/*
 * Links the SpringView pull gesture to the expert tabs. A pull-to-refresh reloads only the tab
 * fragment at the view pager's current position, and load-more does nothing.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import com.lansator.sportsapp.pull.SpringView;

class ExpertPageRefreshListener implements SpringView.OnRefreshListener {
    final RealLiveFragment fragment;

    ExpertPageRefreshListener(RealLiveFragment realLiveFragment) {
        this.fragment = realLiveFragment;
    }

    @Override
    public void onRefresh() {
        // tabFragments must stay index-aligned with the pager's pages, because the current item is
        // used directly as the list index.
        ExpertBaseFragment expertBaseFragment1 = this.fragment.tabFragments.get(this.fragment.viewPager.getCurrentItem());
        expertBaseFragment1.loadData();
    }

    @Override
    public void onLoadMore() {

    }
}
