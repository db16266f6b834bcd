/*
 * Dialog button callback that closes the tips dialog it is given whenever a button is pressed,
 * using the dismiss that tolerates state already being saved.
 */
package com.lansator.bst.biz.homepage.hotProduct.group;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class DismissDialogListener implements CommonTipsDialog.ButtonCallback {

    final HomeHotGroupFragment fragment;

    DismissDialogListener(HomeHotGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog alertDialog) {
        alertDialog.dismissAllowingStateLoss();
    }
}
