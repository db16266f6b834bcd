/*
 * Click handler for a dialog button shown from ExpertQuestionShareFM: it closes the dialog, then
 * opens the pay web view with the fragment's context.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.view.View;

import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

class RechargeConfirmListener implements View.OnClickListener {
    final ExpertQuestionShareFM fragment;
    final AlertDialog dialog;

    RechargeConfirmListener(ExpertQuestionShareFM fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the pay page opens, so it is not left on screen.
        dialog.dismiss();
        AskUtils.openPayWebView(fragment.getContext());
    }
}
