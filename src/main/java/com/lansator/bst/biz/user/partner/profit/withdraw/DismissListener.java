/*
 * Cancel-button handler for the withdraw-all confirmation dialog in PartnerWithdrawalAliFragment.
 * It only dismisses the dialog and starts no request.
 */
package com.lansator.bst.biz.user.partner.profit.withdraw;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class DismissListener implements CommonTipsDialog.ButtonCallback {

    final PartnerWithdrawalAliFragment fragment;

    DismissListener(PartnerWithdrawalAliFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(int id, CommonTipsDialog commonTipsDialog) {
        commonTipsDialog.dismissAllowingStateLoss();
    }
}
