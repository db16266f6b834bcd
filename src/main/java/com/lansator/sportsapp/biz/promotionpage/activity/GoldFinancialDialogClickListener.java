/*
 * Click handler for an AlertDialog shown by GoldFinancialActivity. It dismisses the dialog first,
 * then asks the activity to open the pay page, so the dialog is closed before the next screen
 * starts.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.view.View;

import com.lansator.sportsapp.widget.dialog.AlertDialog;

class GoldFinancialDialogClickListener implements View.OnClickListener {
    final GoldFinancialActivity activity;
    final AlertDialog dialog;

    GoldFinancialDialogClickListener(GoldFinancialActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.openPayPage();
    }
}
