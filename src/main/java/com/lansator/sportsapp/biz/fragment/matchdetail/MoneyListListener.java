/*
 * Pull listener for MoneyListFragment: refresh resets pageIndex to 1, load more advances it by
 * one, and each then calls loadData for that page.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.ab.view.listener.AbOnListViewListener;

class MoneyListListener implements AbOnListViewListener {
    private final MoneyListFragment owner;

    MoneyListListener(MoneyListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.pageIndex = 1;
        owner.loadData();
    }

    @Override
    public void onLoadMore() {
        owner.pageIndex += 1;
        owner.loadData();
    }
}
