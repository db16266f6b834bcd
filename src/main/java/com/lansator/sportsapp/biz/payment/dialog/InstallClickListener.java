/*
 * Dialog button handler that, when the clicked dialog is an AlertDialog, starts installing the
 * UnionPay payment plugin with the PaymentFragment's context. Any button triggers it.
 */
package com.lansator.sportsapp.biz.payment.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.unionpay.UPPayAssistEx;

class InstallClickListener implements DialogInterface.OnClickListener {
    final PaymentFragment fragment;

    InstallClickListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog instanceof AlertDialog) {
            UPPayAssistEx.installUPPayPlugin(fragment.context);
        }
    }
}
