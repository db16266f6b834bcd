/*
 * Pull rules for the fragment's SpringView: refresh is allowed only at the top of mSv, and
 * load-more never.
 */
package com.lansator.sportsapp.biz.homepage.adapter;

import com.lansator.sportsapp.pull.SpringView;

import in.srain.cube.views.ptr.PtrDefaultHandler;

class RecommendPullStateListener implements SpringView.OnPullStateListener {
    final RecommendStrategyFragment fragment;

    RecommendPullStateListener(RecommendStrategyFragment rec) {
        this.fragment = rec;
    }

    @Override
    public boolean canRefresh() {
        // canChildScrollUp is true while the content is scrolled down, and that blocks refresh.
        return !PtrDefaultHandler.canChildScrollUp(this.fragment.mSv);
    }

    @Override
    public boolean canLoadMore() {
        return false;
    }
}
