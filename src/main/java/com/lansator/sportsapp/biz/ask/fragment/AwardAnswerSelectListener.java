/*
 * Handles a tap in the award-answer list: it closes the AwardAnswerPopWin and shows the loading
 * dialog. It then submits a reward for the tapped entry's id against the selected question's
 * reply, and fragment.onRewardResult receives the outcome.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.lansator.sportsapp.adapter.bookask.AwardAnswerAdapter;
import com.lansator.sportsapp.model.ask.AskAwardValues;

class AwardAnswerSelectListener implements AwardAnswerAdapter.OnAnswerClickListener {
    final ExpertQuestionShareFM fragment;
    final AwardAnswerPopWin dialog;

    AwardAnswerSelectListener(ExpertQuestionShareFM fragment, AwardAnswerPopWin dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onAnswerClick(int position, AwardAnswerAdapter adapter) {
        dialog.dismiss();
        // The isAdded check keeps a quick second tap from showing the same loading dialog fragment
        // twice.
        if (!fragment.loadingDialog.isAdded()) {
            fragment.loadingDialog.show(fragment.getChildFragmentManager(), null);
        }
        AskAwardValues.ValuesEntity answer = adapter.getItem(position);
        fragment.dataApi.submitReward(fragment.getContext(), ExpertQuestionShareFM.TAG, fragment.selectedQuestion.getReplyInfo().getReplyId() + "", answer.getId() + "", fragment.selectedQuestion.getUser().getMemberId(), fragment::onRewardResult);
    }
}
