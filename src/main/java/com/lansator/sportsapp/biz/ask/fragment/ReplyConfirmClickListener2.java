/*
 * On confirmation in the alert dialog, closes it, shows the loading dialog and sends the current
 * question's reply id through api.requestAttention, with onBuyReplyResult handling the response.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.view.View;

import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

class ReplyConfirmClickListener2 implements View.OnClickListener {
    final AskExpertTabFragment fragment;
    final AlertDialog dialog;

    ReplyConfirmClickListener2(AskExpertTabFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        if (!fragment.loadingDialog.isAdded()) {
            fragment.loadingDialog.show(fragment.getChildFragmentManager(), null);
        }
        // fragment.question and its reply info must be set before confirming; the id is sent as a
        // decimal string, so 42 becomes "42".
        final AskLookerList.QuestionsEntity question = fragment.question;
        final int id = question.getReplyInfo().getReplyId();

        fragment.api.requestAttention(fragment.getContext(), AskExpertTabFragment.TAG, "" + id, fragment::onBuyReplyResult);
    }
}
