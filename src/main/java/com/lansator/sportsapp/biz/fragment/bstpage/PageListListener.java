/*
 * Paging for a BaseListFM list. Refresh restarts at page 1, while load-more advances the shared
 * pageIndex before loading, so from page 1 it loads page 2.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import com.ab.view.listener.AbOnListViewListener;

class PageListListener implements AbOnListViewListener {
    final BaseListFM fragment;

    PageListListener(BaseListFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.pageIndex = 1;
        fragment.loadPage(fragment.pageIndex);
    }

    @Override
    public void onLoadMore() {
        ++fragment.pageIndex;
        fragment.loadPage(fragment.pageIndex);
    }
}
