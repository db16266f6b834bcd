/*
 * Maps the orders list's gestures onto page-based loading through the activity's shared pageIndex.
 */
package com.lansator.sportsapp.biz.goodspage;

import com.ab.view.listener.AbOnListViewListener;

class OrderRefreshListener implements AbOnListViewListener {
    final GoodsAllOrdersListActivity activity;

    OrderRefreshListener(GoodsAllOrdersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Increments before loading: on page 2, load-more fetches page 3.
        activity.pageIndex++;
        activity.loadOrders();
    }

    @Override
    public void onRefresh() {
        // Refresh always starts again from page 1.
        activity.pageIndex = 1;
        activity.loadOrders();
    }
}
