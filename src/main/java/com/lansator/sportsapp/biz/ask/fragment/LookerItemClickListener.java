/*
 * Reacts to taps in the question-looker list, and both actions first require a logged-in user. A
 * follow tap goes to toggleAttention. An item tap either asks to confirm a paid unlock, plays
 * audio in the fragment for media type "2", or hands other media to AskUtils.playQuestionMedia.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.text.TextUtils;

import com.lansator.sportsapp.adapter.ask.QuestionLookerAdapter;
import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ask.AskLookerList;

class LookerItemClickListener implements QuestionLookerAdapter.LookerItemActionListener {
    final QuestionLookerFragment fragment;

    LookerItemClickListener(QuestionLookerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAttentionClick(AskLookerList.QuestionsEntity question, int position) {
        if (!LoginChecker.isLoggedIn(fragment.getActivity())) {
            return;
        }

        fragment.toggleAttention(question, position);
    }

    @Override
    public void onItemClick(final AskLookerList.QuestionsEntity entity, final int position) {
        if (!LoginChecker.isLoggedIn(fragment.getActivity())) {
            return;
        }

        final AskLookerList.ReplyInfoEntity replyInfo = entity.getReplyInfo();
        // A prompt appears only when the reply needs payment, is not yet bought and has no free
        // seconds. For example, needPay true, unpaid and freeSecond 0 shows it, while freeSecond
        // 30 goes straight to playback.
        if (replyInfo.getNeedPay() &&
                !replyInfo.getIHasPayed() &&
                replyInfo.getFreeSecond() == 0) {
            final String msg = String.format("本次扣除%sV", entity.getReplyInfo().getSinglePrice());
            final ShowTipsDialog dialog = ShowTipsDialog.show(fragment.getActivity(), fragment.getChildFragmentManager(),
                    "注意", msg);
            // Confirming calls requestPayment with this entity and position; cancelling does
            // nothing.
            dialog.setListener(new TipsConfirmListener(this, entity, position));
        } else if (TextUtils.equals(entity.getMediaType(), "2")) {
            fragment.playAudio(entity, position);
        } else {
            AskUtils.playQuestionMedia(fragment.getActivity(), entity);
        }
    }
}
