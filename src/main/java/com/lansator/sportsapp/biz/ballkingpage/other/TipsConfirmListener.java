/*
 * Confirm button callback for a tips dialog. It closes the dialog, then starts
 * PayHelper.payRaiders with the activity and the three strings captured when it was created.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.support.v4.app.FragmentActivity;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class TipsConfirmListener implements CommonTipsDialog.ButtonCallback {
    final PayHelper payHelper;
    final FragmentActivity activity;
    final String first;
    final String second;
    final String third;

    TipsConfirmListener(PayHelper payHelper, FragmentActivity activity, String first, String second, String third) {
        this.payHelper = payHelper;
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onButtonClick(int tag, CommonTipsDialog dialog) {
        // The dialog is closed before payment starts, so it is gone whatever payRaiders does.
        dialog.dismissAllowingStateLoss();
        payHelper.payRaiders(activity, first, second, third);
    }
}
