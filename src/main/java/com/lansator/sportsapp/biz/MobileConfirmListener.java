/*
 * Closes the enter-your-mobile prompt on confirm and then, unless the activity is already
 * finishing, shows the bind-mobile dialog through the activity's support fragment manager, tagged
 * with this listener's simple class name.
 */
package com.lansator.sportsapp.biz;

import android.view.View;

import com.lansator.sportsapp.biz.usercenter.BindMobileDialog;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

/**
 * "确定" of the enter-your-mobile prompt: the prompt closes and the bind-mobile dialog opens.
 */
class MobileConfirmListener implements View.OnClickListener {
    final MainActivity activity;
    final AlertDialog dialog;

    MobileConfirmListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The prompt is dismissed either way; the bind dialog is only shown while the activity is
        // not finishing.
        if (!activity.isFinishing()) {
            new BindMobileDialog().show(activity.getSupportFragmentManager(), MobileConfirmListener.class.getSimpleName());
        }
    }
}
