/*
 * Callback for the 去充值 button of the insufficient-balance dialog. It dismisses the dialog first,
 * then starts the given intent from the PayHelper's context rather than the dialog's.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.content.Intent;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

/**
 * 余额不足点击去充值事件
 */
class StartActivityListener implements CommonTipsDialog.ButtonCallback {
    final Intent intent;
    final PayHelper owner;

    StartActivityListener(PayHelper owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
        owner.context.startActivity(intent);
    }
}
