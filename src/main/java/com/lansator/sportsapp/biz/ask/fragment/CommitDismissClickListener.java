/*
 * Button handler for an AlertDialog raised from CommitQuestionFM that closes the dialog, then
 * calls the fragment's submit, in that order.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.view.View;

import com.lansator.sportsapp.widget.dialog.AlertDialog;

class CommitDismissClickListener implements View.OnClickListener {
    final CommitQuestionFM fragment;
    final AlertDialog dialog;

    CommitDismissClickListener(CommitQuestionFM fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.submit();
    }
}
