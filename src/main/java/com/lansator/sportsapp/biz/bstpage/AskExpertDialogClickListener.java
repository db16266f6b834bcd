/*
 * On click, dismisses the dialog first and then opens the payment web view, using the owning
 * activity as the Context for AskUtils.openPayWebView.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.content.Context;
import android.view.View;

import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

class AskExpertDialogClickListener implements View.OnClickListener {
    final AskExpertActivity activity;
    final AlertDialog dialog;
    
    AskExpertDialogClickListener(AskExpertActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        AskUtils.openPayWebView((Context) this.activity);
    }
}
