/*
 * Responds to the tips dialog. Confirming fetches reply info for the holder's current question,
 * but only when a question is set. Cancelling leaves the holder untouched.
 */
package com.lansator.sportsapp.util;

import com.lansator.sportsapp.biz.ask.fragment.ShowTipsDialog;

class TipsDialogListener implements ShowTipsDialog.OnTipsActionListener {
    final ConsultQuestionHolder holder;

    TipsDialogListener(ConsultQuestionHolder consultQuestionHolder) {
        this.holder = consultQuestionHolder;
    }

    @Override // com.lansator.sportsapp.biz.ask.fragment.ShowTipsDialog.OnTipsActionListener
    public void onCancel() {
    }

    @Override // com.lansator.sportsapp.biz.ask.fragment.ShowTipsDialog.OnTipsActionListener
    public void onConfirm() {
        if (this.holder.question != null) {
            this.holder.fetchReplyInfo(this.holder.question);
        }
    }
}
