/*
 * Button callback for the cancel side of PayHelper's confirm-tips dialog: it only dismisses the
 * dialog, allowing state loss, and starts no purchase.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

// 取消购买事件
class CancelTipsListener implements CommonTipsDialog.ButtonCallback {
    final PayHelper owner;

    CancelTipsListener(PayHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
    }
}
