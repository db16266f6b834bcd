/*
 * Handles the two buttons of the pay-tips dialog shown by the everyday discount fragment. Confirm
 * opens the discount model's pay URL in a web page, and both buttons then close the dialog.
 */
package com.lansator.bst.biz.product.newVip.discount;

import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.sportsapp.biz.ask.fragment.ShowTipsDialog;

class EveryDayPayTipsCallback implements ShowTipsDialog.OnTipsActionListener {
    final EveryDayDiscountFragment fragment;
    final ShowTipsDialog dialog;

    EveryDayPayTipsCallback(EveryDayDiscountFragment fragment, ShowTipsDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        fragment.startActivity(CommonWebActivity.newIntent(fragment.getActivity(), fragment.discountModel.getPayUrl()));
        // The dialog is closed after the activity starts, and it is closed with state loss
        // allowed.
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onCancel() {
        dialog.dismissAllowingStateLoss();
    }
}
