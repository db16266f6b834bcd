/*
 * Button handler for the tips dialog's prestore choice: it dismisses the dialog, even after state
 * is saved, then asks the payment fragment to open its recharge URL.
 */
package com.lansator.bst.biz.product.analysis.pay;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class PrepayDialogListener implements CommonTipsDialog.ButtonCallback {
    final PaymentOptionDialogFragment fragment;

    PrepayDialogListener(PaymentOptionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(int id, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
        fragment.openRecharge();
    }
}
