/*
 * On confirm, closes the dialog, shows the activity's progress dialog and submits the captured
 * text through the presenter, passing the header's anonymous and public switch states and
 * reporting to activity.onCommitResult.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import com.lansator.sportsapp.widget.dialog.AlertDialog;

class AskExpertConfirmClickListener implements View.OnClickListener {
    final AskExpertActivity activity;
    final AlertDialog dialog;
    final String text;
    
    AskExpertConfirmClickListener(AskExpertActivity activity, AlertDialog dialog, String text) {
        this.activity = activity;
        this.dialog = dialog;
        this.text = text;
    }
    
    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // A DialogFragment that is already added must not be shown again, so the show is skipped
        // in that case.
        if (!this.activity.progressDialog2.isAdded()) {
            this.activity.progressDialog2.show(this.activity.getSupportFragmentManager(), null);
        }
        this.activity.presenter.submitEventComment(this.activity, AskExpertActivity.TAG, "0", this.activity.expertId, "1", "", "", "", "", this.text, this.activity.header.anonymousSwitch.isOpened(), this.activity.header.publicSwitch.isOpened(), this.activity::onCommitResult);
    }
}
