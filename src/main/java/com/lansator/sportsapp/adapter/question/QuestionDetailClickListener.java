/*
 * Click handler attached to the whole answered-card layout of QuestionListAdapter. It opens the
 * question detail screen, passing the question id as text.
 */
package com.lansator.sportsapp.adapter.question;

import android.view.View;

import com.lansator.sportsapp.biz.ask.QuestionDetailActivity;
import com.lansator.sportsapp.model.myquestion.ConsultModel;

class QuestionDetailClickListener implements View.OnClickListener {
    final QuestionListAdapter adapter;
    final ConsultModel.QuestionsEntity question;

    QuestionDetailClickListener(QuestionListAdapter adapter, ConsultModel.QuestionsEntity question) {
        this.adapter = adapter;
        this.question = question;
    }

    @Override
    public void onClick(View v) {
        // Unlike PaidQuestionClickListener, it opens the screen without checking the question's
        // status.
        adapter.context.startActivity(QuestionDetailActivity.newIntent(adapter.context, question.getQuestionId() + ""));
    }
}
