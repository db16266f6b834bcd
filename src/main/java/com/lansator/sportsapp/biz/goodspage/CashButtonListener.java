/*
 * Forwards clicks on the settlement button to the cart-cash screen's onSettlementClick.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.view.View;

class CashButtonListener implements View.OnClickListener {
    final GoodsShopingCartCashActivity activity;

    CashButtonListener(GoodsShopingCartCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSettlementClick();
    }
}
