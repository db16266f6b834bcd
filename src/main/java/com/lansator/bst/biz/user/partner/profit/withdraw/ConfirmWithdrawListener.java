/*
 * Confirm-button handler of the withdraw-all dialog. It dismisses the dialog and sends a
 * withdrawal for the full withdrawable amount read from the fragment's loaded info.
 */
package com.lansator.bst.biz.user.partner.profit.withdraw;

import android.text.TextUtils;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class ConfirmWithdrawListener implements CommonTipsDialog.ButtonCallback {

    final PartnerWithdrawalAliFragment fragment;

    ConfirmWithdrawListener(PartnerWithdrawalAliFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(int id, CommonTipsDialog commonTipsDialog) {
        commonTipsDialog.dismissAllowingStateLoss();
        String canWithdrawal = fragment.info.getCanWithdrawal();
        // An empty amount sends no request; otherwise withdraw still checks the account field.
        if (!TextUtils.isEmpty(canWithdrawal)) {
            fragment.withdraw(canWithdrawal);
        }
    }
}
