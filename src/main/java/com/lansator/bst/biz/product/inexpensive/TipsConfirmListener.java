/*
 * Confirm callback for a tips dialog: it dismisses the dialog first, allowing state loss, then
 * starts the fragment's star-product payment, whatever button index is passed.
 */
package com.lansator.bst.biz.product.inexpensive;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class TipsConfirmListener implements CommonTipsDialog.ButtonCallback {
    final InexpensiveFragment fragment;

    TipsConfirmListener(InexpensiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
        fragment.payStarProducts();
    }
}
