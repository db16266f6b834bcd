/*
 * Confirm handler for the reply dialog: dismisses the dialog, shows progressDialog3 unless it is
 * already added, then starts ExpertReplyActivity.submitReply; UploadResultListener dismisses the
 * same progress dialog when an upload fails.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import com.lansator.sportsapp.widget.dialog.AlertDialog;

class ReplySubmitClickListener2 implements View.OnClickListener {
    final ExpertReplyActivity activity;
    final AlertDialog dialog;
    
    ReplySubmitClickListener2(ExpertReplyActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (!this.activity.progressDialog3.isAdded()) {
            this.activity.progressDialog3.show(this.activity.getSupportFragmentManager(), null);
        }
        this.activity.submitReply();
    }
}
