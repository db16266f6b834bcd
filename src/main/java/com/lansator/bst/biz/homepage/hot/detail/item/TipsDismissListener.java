/*
 * Handles the cancel-style button of a tips dialog. Whatever the button index, it only closes the
 * dialog and leaves the holder's video untouched.
 */
package com.lansator.bst.biz.homepage.hot.detail.item;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class TipsDismissListener implements CommonTipsDialog.ButtonCallback {

    final HotNewsDetailContentID.ContentHolder holder;

    TipsDismissListener(HotNewsDetailContentID.ContentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onButtonClick(int index, CommonTipsDialog dialog) {
        // The state-loss variant does not throw when the host has already saved its state.
        dialog.dismissAllowingStateLoss();
    }

}
