/*
 * When a reward amount is picked, submits that reward for the activity's current question, then
 * closes the picker popup that reported the choice.
 */
package com.lansator.sportsapp.biz.ask;

import com.lansator.sportsapp.biz.ask.fragment.QuestionTipsPopup;
import com.lansator.sportsapp.model.ask.AskAwardValues;

class AwardSelectListener implements QuestionTipsPopup.OnPriceSelectedListener {

    AskDetailActivity activity;

    QuestionTipsPopup fragment;

    AwardSelectListener(AskDetailActivity activity, QuestionTipsPopup fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onPriceSelected(AskAwardValues.ValuesEntity item) {
        activity.submitReward(activity.question, item);
        fragment.dismiss();
    }
}
