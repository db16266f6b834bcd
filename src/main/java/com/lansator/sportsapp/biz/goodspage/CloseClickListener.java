/*
 * Finishes the search input screen when its view is clicked, so the user leaves search without
 * submitting a query.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final GoodsSearchInputViewActivity activity;

    CloseClickListener(GoodsSearchInputViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
