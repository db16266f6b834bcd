/*
 * On message 1 submits the pay order for the activity's current orderId; other message codes do
 * nothing.
 */
package com.lansator.sportsapp.biz;

import android.os.Handler;
import android.os.Message;

class PayWebViewHandler extends Handler {

    private PayWebViewActivity activity;

    PayWebViewHandler(PayWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.submitPayOrder(activity.orderId);

        }
    }
}
