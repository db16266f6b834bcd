/*
 * Handles a pick in the award-answer popup. It closes the popup, shows the fragment's loading
 * dialog, and submits a reward carrying the chosen value's id, the fragment's replyId and
 * askerMemberId, with onRewardResult receiving the response.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.lansator.sportsapp.adapter.bookask.AwardAnswerAdapter;
import com.lansator.sportsapp.model.ask.AskAwardValues;

class AwardAnswerClickListener implements AwardAnswerAdapter.OnAnswerClickListener {
    final AskExpertTabFragment fragment;
    final AwardAnswerPopWin dialog;

    AwardAnswerClickListener(AskExpertTabFragment fragment, AwardAnswerPopWin dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onAnswerClick(int position, AwardAnswerAdapter adapter) {
        dialog.dismiss();
        // The isAdded check keeps an already attached loading dialog from being shown a second
        // time.
        if (!fragment.loadingDialog.isAdded()) {
            fragment.loadingDialog.show(fragment.getChildFragmentManager(), null);
        }

        final AskAwardValues.ValuesEntity item = adapter.getItem(position);
        fragment.api.submitReward(fragment.getContext(), AskExpertTabFragment.TAG, fragment.replyId, "" + item.getId(), fragment.askerMemberId, fragment::onRewardResult);
    }
}
