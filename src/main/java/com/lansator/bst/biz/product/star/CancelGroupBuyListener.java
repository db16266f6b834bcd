/*
 * Dialog callback that closes the dialog and does nothing else. The which argument is ignored, so
 * every button behaves the same.
 */
package com.lansator.bst.biz.product.star;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class CancelGroupBuyListener implements CommonTipsDialog.ButtonCallback {

    final ProductStarFragment fragment;

    CancelGroupBuyListener(ProductStarFragment productStarFragment) {
        this.fragment = productStarFragment;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
    }
}
