/*
 * Switches the goods screen between list and grid layouts and reloads the products, so that
 * initViews applies the new mode.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.view.View;

class ListModeToggleListener implements View.OnClickListener {
    final GoodsViewActivity activity;

    ListModeToggleListener(GoodsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.listMode = !activity.listMode;

        activity.loadProducts(true);
    }
}
