/*
 * Handles a tap on a reward value in the award popup. It closes the popup, shows the fragment's
 * loading dialog and submits the chosen value for the reply of the fragment's selected question,
 * and onRewardResult receives the outcome.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.lansator.sportsapp.adapter.bookask.AwardAnswerAdapter;
import com.lansator.sportsapp.model.ask.AskAwardValues;

class AwardSelectListener implements AwardAnswerAdapter.OnAnswerClickListener {
    final ExpertQuestionTabFM fragment;
    final AwardAnswerPopWin dialog;
    AwardSelectListener(ExpertQuestionTabFM fragment, AwardAnswerPopWin dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public void onAnswerClick(int pos, AwardAnswerAdapter adapter) {
        dialog.dismiss();
        // The isAdded check keeps the shared loading dialog from being added a second time while
        // it is already showing.
        if (!fragment.loadingDialog.isAdded()) {
            fragment.loadingDialog.show(fragment.getChildFragmentManager(), null);
        }
        AskAwardValues.ValuesEntity valuesEntity = adapter.getItem(pos);
        // Needs selectedQuestion with its reply info and user set; the reply id and value id go
        // out as strings built by concatenation.
        fragment.questionRequest.submitReward(fragment.getContext(), ExpertQuestionTabFM.TAG, ""
                +fragment.selectedQuestion.getReplyInfo().getReplyId(), ""+valuesEntity.getId(),
                fragment.selectedQuestion.getUser().getMemberId(), fragment::onRewardResult);
    }
}
