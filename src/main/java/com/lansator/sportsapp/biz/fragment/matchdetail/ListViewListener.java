/*
 * Maps pull-to-refresh and load-more on the odds list to page changes in OddsMatchFragment, then
 * reloads.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.ab.view.listener.AbOnListViewListener;

/**
 * 下拉刷新,加载更多监听
 */
class ListViewListener implements AbOnListViewListener {
    private final OddsMatchFragment owner;

    ListViewListener(OddsMatchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        // The page index changes before the load starts: load more adds 1, and refresh resets it
        // to 1.
        this.owner.pageIndex++;

        // 刷新列表
        this.owner.loadMatchOdds();
    }

    @Override
    public void onRefresh() {
        this.owner.pageIndex = 1;

        // 刷新列表
        this.owner.loadMatchOdds();
    }
}
