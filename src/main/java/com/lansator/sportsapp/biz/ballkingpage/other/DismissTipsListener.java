/*
 * Callback for the 再想想 button of PayHelper's insufficient-balance dialog: it dismisses the dialog,
 * allowing state loss, and opens no top-up screen.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

// 取消充值
class DismissTipsListener implements CommonTipsDialog.ButtonCallback {
    final PayHelper owner;

    DismissTipsListener(PayHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
    }
}
