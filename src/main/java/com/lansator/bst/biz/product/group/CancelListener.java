/*
 * Left-button handler for the confirmation dialog from GroupTools.toggleSubscribe; it only closes
 * the dialog, so no subscription request is sent.
 */
package com.lansator.bst.biz.product.group;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class CancelListener implements CommonTipsDialog.ButtonCallback {
    final GroupTools tools;

    CancelListener(GroupTools tools) {
        this.tools = tools;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
    }
}
