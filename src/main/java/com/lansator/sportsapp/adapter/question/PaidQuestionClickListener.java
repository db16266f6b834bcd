/*
 * Click handler attached to the whole first-layout row of QuestionListAdapter. It opens the
 * question detail screen with the id as text, but only when the status allows it.
 */
package com.lansator.sportsapp.adapter.question;

import android.view.View;

import com.lansator.sportsapp.biz.ask.QuestionDetailActivity;
import com.lansator.sportsapp.model.myquestion.ConsultModel;

/**
 * QuestionListAdapter makes this row visible for statuses 0 and 2. Because status 0 is skipped,
 * the detail screen opens from here only for status 2 rows.
 */
class PaidQuestionClickListener implements View.OnClickListener {
    final QuestionListAdapter adapter;
    final ConsultModel.QuestionsEntity question;

    PaidQuestionClickListener(QuestionListAdapter adapter, ConsultModel.QuestionsEntity question) {
        this.adapter = adapter;
        this.question = question;
    }

    @Override
    public void onClick(View v) {
        // Questions still waiting for an answer have no detail page to open
        if (question.getQuestionStatus() != 0)
            adapter.context.startActivity(QuestionDetailActivity.newIntent(adapter.context, question.getQuestionId() + ""));
    }
}
