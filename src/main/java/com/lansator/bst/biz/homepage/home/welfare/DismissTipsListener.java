/*
 * Left-button callback of the reward tips dialog: it closes only that tips dialog, so the welfare
 * dialog beneath stays open for further claims.
 */
package com.lansator.bst.biz.homepage.home.welfare;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class DismissTipsListener implements CommonTipsDialog.ButtonCallback {
    final UserLimitWelfareDialog dialog;

    DismissTipsListener(UserLimitWelfareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog1) {
        dialog1.dismissAllowingStateLoss();
    }
}
