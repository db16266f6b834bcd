/*
 * Handles the confirm button of the withdraw-all dialog: it closes the dialog, then withdraws the
 * fragment's full withdrawable amount.
 */
package com.lansator.bst.biz.user.partner.profit.withdraw;

import android.text.TextUtils;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class WithdrawConfirmListener implements CommonTipsDialog.ButtonCallback {
    final PartnerWechatWithdrawalFragment fragment;

    WithdrawConfirmListener(PartnerWechatWithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(int buttonIndex, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();

        // withdrawalInfo is non-null here because the dialog is built only after that check; an
        // empty amount skips the request.
        String money = fragment.withdrawalInfo.getCanWithdrawal();
        if (!TextUtils.isEmpty(money)) {
            fragment.withdraw(money);
        }
    }
}
