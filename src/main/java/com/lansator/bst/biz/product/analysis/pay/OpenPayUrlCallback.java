/*
 * Tips-dialog button handler that, whatever the button index, dismisses the tips dialog and then
 * calls openPayUrl on the DiscountPayDialog.
 */
package com.lansator.bst.biz.product.analysis.pay;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class OpenPayUrlCallback implements CommonTipsDialog.ButtonCallback {
    final DiscountPayDialog payDialog;

    OpenPayUrlCallback(DiscountPayDialog payDialog) {
        this.payDialog = payDialog;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
        payDialog.openPayUrl();
    }
}
