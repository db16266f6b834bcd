/*
 * Connects SpringView's pull gestures to NewReferralListFragment: a pull-down refresh asks the
 * fragment to load its referral list again.
 */
package com.lansator.sportsapp.biz.promotionpage.fragment;

import com.lansator.sportsapp.pull.SpringView;

/**
 * 下拉上滑刷新内部类
 *
 */
class ReferralRefreshListener implements SpringView.OnRefreshListener {


    final NewReferralListFragment fragment;
    ReferralRefreshListener(NewReferralListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The reload starts from the fragment's own method, so refresh and other triggers share
        // one request path.
        this.fragment.loadReferralList();

    }

    @Override
    public void onLoadMore() {

    }
}
