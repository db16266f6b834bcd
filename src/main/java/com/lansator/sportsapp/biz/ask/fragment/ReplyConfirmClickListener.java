/*
 * Confirm handler for an alert dialog. It closes the alert, shows the loading dialog and calls
 * requestAttention for the selected question's reply, and onBuyReplyResult receives the result.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.view.View;

import com.lansator.sportsapp.widget.dialog.AlertDialog;

class ReplyConfirmClickListener implements View.OnClickListener {
    final ExpertQuestionTabFM fragment;
    final AlertDialog dialog;
    ReplyConfirmClickListener(ExpertQuestionTabFM fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (!fragment.loadingDialog.isAdded()) {
            fragment.loadingDialog.show(fragment.getChildFragmentManager(), null);
        }
        // Needs selectedQuestion and its reply info to be set; the int reply id is sent as a
        // string.
        int replyId = fragment.selectedQuestion.getReplyInfo().getReplyId();
        fragment.questionRequest.requestAttention(fragment.getContext(), ExpertQuestionTabFM.TAG, ""+replyId, fragment::onBuyReplyResult);
    }
}
