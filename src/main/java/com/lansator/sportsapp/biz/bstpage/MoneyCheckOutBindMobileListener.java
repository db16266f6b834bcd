/*
 * Opens BindMobileDialog on MoneyCheckOutHomeActivity when the confirm button of an
 * ApplyCashTipDialog is pressed.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lansator.sportsapp.biz.bstpage.cash.ApplyCashTipDialog;
import com.lansator.sportsapp.biz.usercenter.BindMobileDialog;

class MoneyCheckOutBindMobileListener implements ApplyCashTipDialog.OnTipConfirmListener {
    final MoneyCheckOutHomeActivity activity;

    MoneyCheckOutBindMobileListener(MoneyCheckOutHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // Skipped once the activity is finishing, so no fragment is added to a closing screen.
        if (!activity.isFinishing()) {
            DialogFragment df = new BindMobileDialog();
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // The dialog is tagged with this class's simple name. setCancelable is called before
            // the commit runs, so it is in place when the dialog appears.
            ft.add(df, MoneyCheckOutBindMobileListener.class.getSimpleName());
            df.setCancelable(true);
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, where commit would throw. The add may then be lost if that state is
            // restored.
            ft.commitAllowingStateLoss();
        }
    }
}
