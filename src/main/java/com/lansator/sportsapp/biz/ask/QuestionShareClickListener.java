/*
 * Share button handler for the question-detail screen. It passes the loaded question and the
 * activity's HTTP client to AskUtils.shareQuestion.
 */
package com.lansator.sportsapp.biz.ask;

import android.view.View;

import com.lansator.sportsapp.biz.AbstractActivity;

class QuestionShareClickListener implements View.OnClickListener {

    final QuestionDetailActivity activity;

    QuestionShareClickListener(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Taps while no question is stored on the activity are ignored. The question is set when a
        // detail response succeeds.
        if (activity.question == null) {
            return;
        }
        AskUtils.shareQuestion(activity, activity.question, ((AbstractActivity) activity).httpClient);
    }
}
