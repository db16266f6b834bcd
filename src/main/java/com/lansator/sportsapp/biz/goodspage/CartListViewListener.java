/*
 * Pull-list callbacks for the cart: pull-to-refresh reloads the whole cart with loadCart, and
 * load-more does nothing.
 */
package com.lansator.sportsapp.biz.goodspage;

import com.ab.view.listener.AbOnListViewListener;

class CartListViewListener implements AbOnListViewListener {
    final GoodsShopingCartActivity activity;

    CartListViewListener(GoodsShopingCartActivity goodsShopingCartActivity) {
        this.activity = goodsShopingCartActivity;
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        this.activity.loadCart();
    }
}
