/*
 * Drives paging for BaseListFragment: load-more adds one to pageIndex and refresh resets it to 1,
 * each followed by requestData.
 */
package com.lansator.sportsapp.biz.fragment;

import com.ab.view.listener.AbOnListViewListener;

class ListViewListener implements AbOnListViewListener {

    final BaseListFragment fragment;

    ListViewListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.pageIndex++;
        fragment.requestData();
    }

    @Override
    public void onRefresh() {
        fragment.pageIndex = 1;
        fragment.requestData();
    }
}
