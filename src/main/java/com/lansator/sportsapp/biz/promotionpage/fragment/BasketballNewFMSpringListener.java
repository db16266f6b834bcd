/*
 * Forwards the SpringView pull-to-refresh gesture to BasketballNewFM.loadData, so pulling
 * refetches the list; load-more does nothing, since the fragment disables it.
 */
package com.lansator.sportsapp.biz.promotionpage.fragment;

import com.lansator.sportsapp.pull.SpringView;

class BasketballNewFMSpringListener implements SpringView.OnRefreshListener {
    final BasketballNewFM fragment;

    BasketballNewFMSpringListener(BasketballNewFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadData();
    }

    @Override
    public void onLoadMore() {
    }
}
