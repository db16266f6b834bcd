/*
 * Reloads the goods list on pull-to-refresh without the progress dialog; load-more does nothing.
 */
package com.lansator.sportsapp.biz.goodspage;

import com.ab.view.listener.AbOnListViewListener;

class ProductListRefreshListener implements AbOnListViewListener {
    final GoodsViewActivity activity;

    ProductListRefreshListener(GoodsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadProducts(false);
    }

    @Override
    public void onLoadMore() {
    }
}
