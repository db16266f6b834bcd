/*
 * Broadcast receiver that ignores the intent's content and calls PaymentTool.onPayPending on every
 * delivery. Which broadcasts reach it depends on where it is registered.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 支付返回广播接收器
 */
class PayReturnReceiver extends BroadcastReceiver {

    final PaymentTool paymentTool;

    PayReturnReceiver(PaymentTool paymentTool) {
        this.paymentTool = paymentTool;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        paymentTool.onPayPending();
    }
}
