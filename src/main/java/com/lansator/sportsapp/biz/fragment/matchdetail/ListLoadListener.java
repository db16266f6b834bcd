/*
 * Drives paging for BaseAttentionFragment: load-more moves to the next page and calls loadData,
 * while pull-to-refresh goes back to page 1 and clears requestCache, cacheKey and cachedData
 * before calling loadData.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.ab.view.listener.AbOnListViewListener;

class ListLoadListener implements AbOnListViewListener {
    final BaseAttentionFragment fragment;

    ListLoadListener(BaseAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.pageIndex++;
        fragment.loadData();

    }

    @Override
    public void onRefresh() {
        fragment.pageIndex = 1;
        fragment.requestCache = null;
        fragment.cacheKey = null;
        fragment.cachedData = null;
        fragment.loadData();
    }
}
