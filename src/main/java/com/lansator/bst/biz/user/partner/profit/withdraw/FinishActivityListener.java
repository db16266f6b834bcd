/*
 * Closes the success message dialog, then finishes the hosting activity, which it reaches through
 * the fragment held by the withdrawal result callback that built this listener.
 */
package com.lansator.bst.biz.user.partner.profit.withdraw;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class FinishActivityListener implements CommonTipsDialog.ButtonCallback {
    final WithdrawResultCallback2 callback;

    FinishActivityListener(WithdrawResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onButtonClick(int buttonIndex, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();

        // getActivity() returns null once the fragment is detached, so in that case nothing is
        // finished.
        if (callback.fragment.getActivity() != null) {
            callback.fragment.getActivity().finish();
        }
    }
}
