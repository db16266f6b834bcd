/*
 * Connects SpringView pulls to the fragment: a refresh pull reloads data through loadData, while a
 * load-more pull does nothing.
 */
package com.lansator.sportsapp.biz.homepage.adapter;

import com.lansator.sportsapp.pull.SpringView;

class RecommendRefreshListener implements SpringView.OnRefreshListener {
    final RecommendStrategyFragment fragment;

    RecommendRefreshListener(RecommendStrategyFragment rec) {
        this.fragment = rec;
    }

    @Override
    public void onRefresh() {
        this.fragment.loadData();
    }

    @Override
    public void onLoadMore() {
    }
}
