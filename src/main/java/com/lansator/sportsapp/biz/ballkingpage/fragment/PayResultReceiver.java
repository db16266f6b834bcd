/*
 * Handles the base pay activity's broadcast by telling the select-pay dialog that the payment
 * succeeded, then notifying the dialog's callback.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PayResultReceiver extends BroadcastReceiver {
    final SelectPayDialog dialog;


    PayResultReceiver(SelectPayDialog paydialog) {
        dialog = paydialog;

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.lansator.sportsapp.app.BasePayActivity.BASEPLAY_BROADCAST".equals(action)) {


            dialog.postPaySuccess(true, 2);
            // The callback is optional, so a dialog without one still records the success.
            if (dialog.callback != null)
                dialog.callback.onPaySuccess();
        }
    }
}
