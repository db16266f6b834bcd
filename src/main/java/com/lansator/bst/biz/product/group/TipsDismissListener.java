package com.lansator.bst.biz.product.group;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

/**
 * Button handler for the success tips dialog from GroupTools.showSuccessTips; it closes the dialog
 * and sends no further request.
 */
class TipsDismissListener implements CommonTipsDialog.ButtonCallback {
    final GroupTools tools;

    TipsDismissListener(GroupTools tools) {
        this.tools = tools;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
    }
}
