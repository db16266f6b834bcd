/*
 * Confirm-button handler for an AlertDialog on ExpertQuestionShareFM. It closes the dialog, shows
 * the loading dialog if it is not already added, and calls dataApi.requestAttention with the
 * selected question's reply id as a string. The result goes to fragment.onBuyReplyResult.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.view.View;

import com.lansator.sportsapp.widget.dialog.AlertDialog;

class ReplyShareConfirmListener implements View.OnClickListener {
    final ExpertQuestionShareFM fragment;
    final AlertDialog dialog;

    ReplyShareConfirmListener(ExpertQuestionShareFM fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (!fragment.loadingDialog.isAdded()) {
            fragment.loadingDialog.show(fragment.getChildFragmentManager(), null);
        }
        int replyId = fragment.selectedQuestion.getReplyInfo().getReplyId();
        fragment.dataApi.requestAttention(fragment.getContext(), ExpertQuestionShareFM.TAG, replyId + "", fragment::onBuyReplyResult);
    }
}
