/*
 * Dialog button handler that holds a PaymentFragment. Its only step tests whether the clicked
 * dialog is an AlertDialog, and neither outcome changes any state.
 */
package com.lansator.sportsapp.biz.payment.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

class TypeCheckClickListener implements DialogInterface.OnClickListener {
    final PaymentFragment fragment;

    TypeCheckClickListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog instanceof AlertDialog) {

        }
    }
}
