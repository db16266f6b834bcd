/*
 * Opens the question detail screen for the captured entity, passing its question id as a string;
 * for example, id 42 becomes "42". The activity is started from the adapter's context with no
 * login check.
 */
package com.lansator.sportsapp.adapter.score;

import android.view.View;

import com.lansator.sportsapp.biz.ask.QuestionDetailActivity;
import com.lansator.sportsapp.model.myquestion.ConsultModel;

class QuestionClickListener implements View.OnClickListener {
    final ExpertPromotionAdapter adapter;
    final ConsultModel.QuestionsEntity entity;

    QuestionClickListener(ExpertPromotionAdapter adapter, ConsultModel.QuestionsEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(QuestionDetailActivity.newIntent(adapter.context, entity.getQuestionId() + ""));
    }
}
