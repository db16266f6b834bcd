/*
 * Button handler for the dialog shown after a successful withdrawal. It dismisses the dialog and
 * finishes the hosting activity, reaching the fragment through the WithdrawResultCallback that
 * created it.
 */
package com.lansator.bst.biz.user.partner.profit.withdraw;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class AliFinishListener implements CommonTipsDialog.ButtonCallback {

    final WithdrawResultCallback callback;

    AliFinishListener(WithdrawResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onButtonClick(int id, CommonTipsDialog commonTipsDialog) {
        commonTipsDialog.dismissAllowingStateLoss();
        if (callback.fragment.getActivity() != null) {
            callback.fragment.getActivity().finish();
        }
    }
}
