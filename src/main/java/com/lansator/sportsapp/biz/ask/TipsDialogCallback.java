/*
 * Connects the tips dialog to the question-detail screen. Confirming starts payment for the
 * activity's current question through requestPayment, and cancelling does nothing.
 */
package com.lansator.sportsapp.biz.ask;

import com.lansator.sportsapp.biz.ask.fragment.ShowTipsDialog;

class TipsDialogCallback implements ShowTipsDialog.OnTipsActionListener {

    final QuestionDetailActivity activity;

    TipsDialogCallback(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.requestPayment(activity.question);
    }

    @Override
    public void onCancel() {

    }
}
