/*
 * Handles the cancel button of the withdraw-all confirmation; it only dismisses the dialog and
 * leaves the fragment untouched.
 */
package com.lansator.bst.biz.user.partner.profit.withdraw;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class WithdrawCancelListener implements CommonTipsDialog.ButtonCallback {
    final PartnerWechatWithdrawalFragment fragment;

    WithdrawCancelListener(PartnerWechatWithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(int buttonIndex, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
    }
}
