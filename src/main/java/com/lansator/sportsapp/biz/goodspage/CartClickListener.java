/*
 * Click handler that starts checkout by calling goToSettlement on the shopping cart activity it
 * was built with.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.view.View;

class CartClickListener implements View.OnClickListener {
    final GoodsShopingCartActivity activity;


    CartClickListener(GoodsShopingCartActivity goodsShopingCartActivity) {
        this.activity = goodsShopingCartActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.goToSettlement();
    }
}
