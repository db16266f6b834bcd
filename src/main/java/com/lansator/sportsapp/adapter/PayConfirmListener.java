package com.lansator.sportsapp.adapter;

import android.view.View;

/**
 * "确定" of the price question the pay service asks: buys the purchase under way again as
 * confirmed.
 */
class PayConfirmListener implements View.OnClickListener {
    final PayResultListener listener;

    PayConfirmListener(PayResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.host.confirmPurchase();
    }
}
