/*
 * Paging callbacks for the score list. Load-more advances pageIndex by one before it requests, and
 * refresh resets it to 1, so pages count from 1.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.ab.view.listener.AbOnListViewListener;

class PagingListener implements AbOnListViewListener {
    final JcBdScoreFragment fragment;

    PagingListener(JcBdScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        ++fragment.pageIndex;
        fragment.requestScores();
    }

    @Override
    public void onRefresh() {
        fragment.pageIndex = 1;
        fragment.requestScores();
    }
}
