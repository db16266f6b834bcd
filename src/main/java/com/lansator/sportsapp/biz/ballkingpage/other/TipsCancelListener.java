/*
 * Cancel button callback for a tips dialog. It only dismisses the dialog and ignores the button
 * tag.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class TipsCancelListener implements CommonTipsDialog.ButtonCallback {
    final PayHelper payHelper;

    TipsCancelListener(PayHelper payHelper) {
        this.payHelper = payHelper;
    }

    @Override
    public void onButtonClick(int tag, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
    }
}
