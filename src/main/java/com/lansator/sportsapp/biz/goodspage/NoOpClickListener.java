/*
 * Consumes clicks on the search input screen without doing anything; the activity reference is
 * held but not read.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final GoodsSearchInputViewActivity activity;

    NoOpClickListener(GoodsSearchInputViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
