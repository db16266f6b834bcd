/*
 * Opens the shopping cart from the goods detail screen, but only when LoginChecker.check returns
 * true; otherwise the click starts nothing here.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.core.LoginChecker;

class CartOpenClickListener implements View.OnClickListener {
    final GoodsDetailActivity activity;

    CartOpenClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (LoginChecker.check(activity)) {
            activity.startActivity(new Intent(activity, GoodsShopingCartActivity.class));
        }
    }
}
