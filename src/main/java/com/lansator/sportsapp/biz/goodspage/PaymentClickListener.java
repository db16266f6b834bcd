/*
 * Forwards a click on the payment screen to its returnPaymentResult method; no state is read here.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.view.View;

class PaymentClickListener implements View.OnClickListener {
    final GoodsPayMentsActivity activity;

    PaymentClickListener(GoodsPayMentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.returnPaymentResult();
    }
}
