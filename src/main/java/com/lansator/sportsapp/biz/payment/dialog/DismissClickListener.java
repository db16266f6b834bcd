/*
 * Dialog button handler that closes the dialog it was clicked on, whichever button was pressed.
 */
package com.lansator.sportsapp.biz.payment.dialog;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final PaymentFragment fragment;

    DismissClickListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
