package com.lansator.sportsapp.biz.goodspage;

import android.content.Intent;
import android.view.View;

class CashAddressClickListener implements View.OnClickListener {
    final GoodsShopingCartCashActivity cashActivity;


    CashAddressClickListener(GoodsShopingCartCashActivity goodsShopingCartCashActivity) {
        this.cashActivity = goodsShopingCartCashActivity;
    }

    @Override
    public void onClick(View view) {
        // The address picker opens only when payType is not 1 and no payInfo is set. Its result
        // comes back with request code REQUEST_ADDRESS.
        if (!(this.cashActivity.payType == 1 || this.cashActivity.payInfo != null)) {
            Intent intent = new Intent(this.cashActivity, GoodsShoppingAddressActivity.class);
            this.cashActivity.startActivityForResult(intent, GoodsShopingCartCashActivity.REQUEST_ADDRESS);
        }
    }
}
