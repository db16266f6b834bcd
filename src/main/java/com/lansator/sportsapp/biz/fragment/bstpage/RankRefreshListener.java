/*
 * Sends a new rank request when the ranking list is pulled down to refresh; load-more has no
 * action here.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import com.ab.view.listener.AbOnListViewListener;

class RankRefreshListener implements AbOnListViewListener {
    final ReferralRankFragment fragment;

    RankRefreshListener(ReferralRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.requestRankList();
    }

    @Override
    public void onLoadMore() {

    }
}
