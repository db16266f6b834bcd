/*
 * Tips-dialog button callback whose only action is to close the dialog, allowing state loss. It
 * does not read the code or the PayHelper.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class PayTipsDismissListener implements CommonTipsDialog.ButtonCallback{

    final PayHelper presenter;

    PayTipsDismissListener(PayHelper presenter){
        this.presenter = presenter;
    }

    @Override
    public void onButtonClick(int code, CommonTipsDialog commonTipsDialog) {
        commonTipsDialog.dismissAllowingStateLoss();
    }
}
