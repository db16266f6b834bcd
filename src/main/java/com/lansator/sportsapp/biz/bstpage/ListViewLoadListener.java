/*
 * Drives paging for the activity's pull-to-refresh list under the current listTypeParam filter.
 */
package com.lansator.sportsapp.biz.bstpage;

import com.ab.view.listener.AbOnListViewListener;

class ListViewLoadListener
        implements AbOnListViewListener {
    final MyCattleManProductInfoActivity activity;

    ListViewLoadListener(MyCattleManProductInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page, for example page 2 after page 1.
        activity.pageIndex += 1;
        activity.loadProductList(activity.listTypeParam, true);
    }

    @Override
    public void onRefresh() {
        // Refreshing restarts at page 1 and reloads the header info as well as the list.
        activity.pageIndex = 1;
        activity.loadProductInfo();
        activity.loadProductList(activity.listTypeParam, true);
    }
}
