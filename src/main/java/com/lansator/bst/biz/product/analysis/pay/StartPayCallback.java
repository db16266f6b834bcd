/*
 * Tips-dialog button handler: whichever button index arrives, it dismisses the tips dialog and
 * then asks the DiscountPayDialog to start paying.
 */
package com.lansator.bst.biz.product.analysis.pay;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class StartPayCallback implements CommonTipsDialog.ButtonCallback {
    final DiscountPayDialog payDialog;

    StartPayCallback(DiscountPayDialog payDialog) {
        this.payDialog = payDialog;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
        payDialog.startPay();
    }
}
