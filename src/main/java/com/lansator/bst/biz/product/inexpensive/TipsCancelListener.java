/*
 * Cancel callback for a tips dialog: it dismisses the dialog with state loss allowed, whatever
 * button index is passed.
 */
package com.lansator.bst.biz.product.inexpensive;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class TipsCancelListener implements CommonTipsDialog.ButtonCallback {
    final InexpensiveFragment fragment;

    TipsCancelListener(InexpensiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
    }
}
