/*
 * Button handler for an AlertDialog used by AskQuestionAdapter: it closes that dialog and then
 * opens the payment web view with the adapter's context.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.view.View;

import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

class AskQuestionDialogClickListener implements View.OnClickListener{
    final AskQuestionAdapter adapter;
    final AlertDialog dialog;
    AskQuestionDialogClickListener(AskQuestionAdapter adapter, AlertDialog dialog){
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AskUtils.openPayWebView(adapter.context);
    }
}
