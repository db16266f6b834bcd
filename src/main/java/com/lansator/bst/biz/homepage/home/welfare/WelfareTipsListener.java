/*
 * Right-button callback of the reward tips: it closes the tips and the welfare dialog, whose
 * onDismiss then posts sendPlaySuccess because a claim has succeeded, and opens PageRouter page
 * 20000.
 */
package com.lansator.bst.biz.homepage.home.welfare;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.sportsapp.biz.home.helper.PageRouter;

class WelfareTipsListener implements CommonTipsDialog.ButtonCallback {
    final UserLimitWelfareDialog dialog;

    WelfareTipsListener(UserLimitWelfareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog1) {
        dialog1.dismissAllowingStateLoss();
        this.dialog.dismissAllowingStateLoss();
        PageRouter.getInstance().openPage(20000, null);
    }
}
