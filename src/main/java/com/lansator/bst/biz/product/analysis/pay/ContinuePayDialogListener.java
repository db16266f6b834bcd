/*
 * Button handler for the tips dialog's continue choice: it dismisses the dialog, even after state
 * is saved, then hands control back to the payment fragment's continuePay.
 */
package com.lansator.bst.biz.product.analysis.pay;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class ContinuePayDialogListener implements CommonTipsDialog.ButtonCallback {
    final PaymentOptionDialogFragment fragment;

    ContinuePayDialogListener(PaymentOptionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(int id, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
        fragment.continuePay();
    }
}
