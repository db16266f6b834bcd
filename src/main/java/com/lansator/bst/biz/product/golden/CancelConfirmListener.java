/*
 * Dialog callback that only dismisses the dialog, whichever button index is pressed.
 */
package com.lansator.bst.biz.product.golden;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class CancelConfirmListener implements CommonTipsDialog.ButtonCallback {
    final GoldenTopFragment2 fragment;

    CancelConfirmListener(GoldenTopFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(int btnIndex, CommonTipsDialog dialog) {
        // Allowing state loss avoids an IllegalStateException when the click arrives after the
        // host's state has been saved.
        dialog.dismissAllowingStateLoss();
    }
}
