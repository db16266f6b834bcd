/*
 * AlertDialog on the given context that only stores its PaymentFragment and adds no behaviour.
 */
package com.lansator.sportsapp.biz.payment.dialog;

import android.app.AlertDialog;
import android.content.Context;

class ConfirmDialog extends AlertDialog {
    final PaymentFragment fragment;

    ConfirmDialog(PaymentFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }
}
