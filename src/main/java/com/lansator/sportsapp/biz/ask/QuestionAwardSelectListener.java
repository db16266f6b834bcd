/*
 * When a reward amount is picked on the question detail screen, submits that reward for the
 * activity's question and then closes the picker popup.
 */
package com.lansator.sportsapp.biz.ask;

import com.lansator.sportsapp.biz.ask.fragment.QuestionTipsPopup;
import com.lansator.sportsapp.model.ask.AskAwardValues;

class QuestionAwardSelectListener implements QuestionTipsPopup.OnPriceSelectedListener {

    QuestionDetailActivity activity;

    QuestionTipsPopup fragment;

    QuestionAwardSelectListener(QuestionDetailActivity activity, QuestionTipsPopup fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onPriceSelected(AskAwardValues.ValuesEntity item) {
        activity.submitReward(activity.question, item);
        fragment.dismiss();
    }
}
