/*
 * Dialog callback that only closes the dialog, whatever button was pressed.
 * dismissAllowingStateLoss does not fail when the host has already saved its state.
 */
package com.lansator.bst.biz.product.star;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class CancelDialogListener implements CommonTipsDialog.ButtonCallback {

    final ProductStarFragment fragment;

    CancelDialogListener(ProductStarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
    }
}
