/*
 * Tips-dialog button callback that only closes the dialog, allowing state loss. It does not read
 * the button code or the held PayHelper.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class PayTipsCancelListener implements CommonTipsDialog.ButtonCallback{
    final PayHelper presenter;

    PayTipsCancelListener(PayHelper presenter){
        this.presenter = presenter;
    }

    @Override
    public void onButtonClick(int code, CommonTipsDialog commonTipsDialog) {
        commonTipsDialog.dismissAllowingStateLoss();
    }
}
