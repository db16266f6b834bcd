/*
 * Receives the actions raised from rows of the question list adapter and carries each one out on
 * AskLookersFragment, but only after LoginChecker.checkLogin passes for the fragment's activity.
 * Rewards and replies go straight to the fragment's submit methods, while sharing and tapping go
 * to AskUtils. The charge prompt opens a tips dialog whose confirmation is handled by
 * AskLookersTipsCallback, which reaches back to the fragment through this listener.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.adapter.ask.QuestionLookerAdapter2;
import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ask.AskAwardValues;
import com.lansator.sportsapp.model.ask.AskLookerList;

class AskLookersAdapterListener implements QuestionLookerAdapter2.QuestionLookerListener {
    /**
     * Read by AskLookersTipsCallback to reach the fragment once the charge prompt is confirmed.
     */
    final AskLookersFragment fragment;

    AskLookersAdapterListener(AskLookersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRewardQuestion(AskLookerList.QuestionsEntity entity, AskAwardValues.ValuesEntity value) {
        if (LoginChecker.checkLogin(this.fragment.getActivity())) {
            this.fragment.submitReward(entity, value);
        }
    }

    @Override
    public void onShareQuestion(AskLookerList.QuestionsEntity entity) {
        // Sharing also skips a finishing activity, because that activity is handed to
        // AskUtils.shareQuestion and to a new AbHttpUtil.
        if (LoginChecker.checkLogin(this.fragment.getActivity()) && !this.fragment.getActivity().isFinishing()) {
            AskUtils.shareQuestion(this.fragment.getActivity(), entity, new AbHttpUtil(this.fragment.getActivity()));
        }
    }

    @Override
    public void onDeleteQuestion(AskLookerList.QuestionsEntity entity) {
        if (LoginChecker.checkLogin(this.fragment.getActivity())) {
            // The message shows the reply's single price, so a price of 5 gives 本次扣除5V. Nothing is
            // requested until the user confirms through AskLookersTipsCallback.
            ShowTipsDialog.show(this.fragment.getActivity(), this.fragment.getChildFragmentManager(), "注意", String.format("本次扣除%sV", new Object[]{entity.getReplyInfo().getSinglePrice()})).setListener(new AskLookersTipsCallback(this, entity));
        }
    }

    @Override
    public void onReplyQuestion(AskLookerList.QuestionsEntity entity, String text) {
        if (LoginChecker.checkLogin(this.fragment.getActivity())) {
            this.fragment.submitComment(entity, text);
        }
    }

    @Override
    public void onQuestionClick(AskLookerList.QuestionsEntity entity) {
        if (LoginChecker.checkLogin(this.fragment.getActivity())) {
            AskUtils.playQuestionMedia(this.fragment.getActivity(), entity);
        }
    }
}
