/*
 * Cancel callback for QuickWinFragment's purchase dialog. It only dismisses the dialog and ignores
 * the button index it is given.
 */
package com.lansator.bst.biz.user.me;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class CancelTipsListener implements CommonTipsDialog.ButtonCallback {
    final QuickWinFragment fragment;

    CancelTipsListener(QuickWinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(int i, CommonTipsDialog commonTipsDialog) {
        commonTipsDialog.dismissAllowingStateLoss();
    }
}
