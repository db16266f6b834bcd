/*
 * Tips-dialog confirm callback. It closes the dialog, allowing state loss, and then calls
 * PayHelper.payRoom with the activity and the two keys captured at construction. The dialog is
 * dismissed before payRoom starts.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.support.v4.app.FragmentActivity;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class PayTipsConfirmListener implements CommonTipsDialog.ButtonCallback{

    final PayHelper presenter;
    final String keyOne;
    final String keyTwo;
    final FragmentActivity activity;

    PayTipsConfirmListener(PayHelper presenter, FragmentActivity activity, String keyOne, String keyTwo){
        this.presenter = presenter;
        this.activity = activity;
        this.keyOne = keyOne;
        this.keyTwo = keyTwo;
    }

    @Override
    public void onButtonClick(int code, CommonTipsDialog commonTipsDialog) {
        commonTipsDialog.dismissAllowingStateLoss();

        presenter.payRoom(activity,keyOne,keyTwo);
    }
}
