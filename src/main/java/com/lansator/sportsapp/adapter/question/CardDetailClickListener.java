/*
 * Click handler for the body of a QuestionCardAdapter card. It opens the question detail screen
 * through the adapter's context, passing the card's question id as text.
 */
package com.lansator.sportsapp.adapter.question;

import android.view.View;

import com.lansator.sportsapp.biz.ask.QuestionDetailActivity;
import com.lansator.sportsapp.model.myquestion.ConsultModel.QuestionsEntity;

class CardDetailClickListener implements View.OnClickListener {
    final QuestionCardAdapter adapter;
    final QuestionsEntity question;

    CardDetailClickListener(QuestionCardAdapter adapter, QuestionsEntity question) {
        this.adapter = adapter;
        this.question = question;
    }

    @Override
    public void onClick(View v) {
        // String concatenation turns the numeric id into the string that newIntent takes.
        adapter.context.startActivity(QuestionDetailActivity.newIntent(adapter.context, question.getQuestionId() + ""));
    }
}
