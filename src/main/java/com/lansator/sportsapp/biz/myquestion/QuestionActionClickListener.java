/*
 * Forwards a click on its view to QuestionActivity.shareQuestions, which runs the activity's
 * sharing action.
 */
package com.lansator.sportsapp.biz.myquestion;

import android.view.View;

class QuestionActionClickListener implements View.OnClickListener {
    final QuestionActivity activity;
    QuestionActionClickListener(QuestionActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareQuestions();
    }
}
