/*
 * Click handler that calls openAllOrders on the shopping cart activity it holds.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.view.View;

class ShoppingCartBackClickListener implements View.OnClickListener {
    final GoodsShopingCartActivity activity;


    ShoppingCartBackClickListener(GoodsShopingCartActivity goodsShopingCartActivity) {
        this.activity = goodsShopingCartActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openAllOrders();
    }
}
