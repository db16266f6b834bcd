/*
 * Calls the detail screen's addToCart only when LoginChecker.check returns true; when it returns
 * false, the click does nothing here.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.view.View;

import com.lansator.sportsapp.core.LoginChecker;

class DetailLoginClickListener implements View.OnClickListener {
    final GoodsDetailActivity activity;

    DetailLoginClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (LoginChecker.check(activity))
            activity.addToCart();
    }
}
