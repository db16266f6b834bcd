/*
 * Button handler for the dialog shown after GiftWithdrawResultCallback reports success. It
 * dismisses the dialog and finishes the fragment's activity, reaching the fragment through that
 * callback.
 */
package com.lansator.bst.biz.user.partner.profit.withdraw;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class GiftFinishListener implements CommonTipsDialog.ButtonCallback {

    final GiftWithdrawResultCallback callback;

    GiftFinishListener(GiftWithdrawResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onButtonClick(int id, CommonTipsDialog commonTipsDialog) {
        commonTipsDialog.dismissAllowingStateLoss();
        // getActivity returns null once the fragment is detached, so finish is called only while
        // an activity exists.
        if (callback.fragment.getActivity() != null) {
            callback.fragment.getActivity().finish();
        }
    }
}
