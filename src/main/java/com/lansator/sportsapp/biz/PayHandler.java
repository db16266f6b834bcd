/*
 * Passes message 1 to the activity's submitPayOrder with the orderId stored by the JumpPay
 * command, and ignores other messages.
 */
package com.lansator.sportsapp.biz;

import android.os.Handler;
import android.os.Message;

class PayHandler extends Handler {

    final MyWebViewActivity activity;

    PayHandler(MyWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.submitPayOrder(activity.orderId);
        }
    }
}
