/*
 * Opens a screen for a tapped expert question, chosen by the question's status. Pending questions
 * go to the reply screen with the whole entity; answered ones go to the detail screen by question
 * id.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.ask.QuestionDetailActivity;
import com.lansator.sportsapp.biz.bstpage.ExpertReplyActivity;
import com.lansator.sportsapp.model.ask.AskLookerList;

class ExpertReplyClickListener implements View.OnClickListener {
    final ExpertReplyAdapter adapter;
    final int questionType;
    final AskLookerList.QuestionsEntity entity;

    ExpertReplyClickListener(ExpertReplyAdapter adapter, int questionType, AskLookerList.QuestionsEntity entity) {
        this.adapter = adapter;
        this.questionType = questionType;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Status 2 and any other value match no case, so the tap does nothing.
        switch (questionType) {
            case 0: //待回答
                intent = new Intent(adapter.activity, ExpertReplyActivity.class);
                // putExtra takes the entity only as Serializable or Parcelable. It is passed under
                // the key "question", and the receiving screen must read it by that same key.
                intent.putExtra("question", entity);
                adapter.activity.startActivity(intent);
                break;
            case 1: //已回答
                intent = QuestionDetailActivity.newIntent(adapter.activity, entity.getQuestionId());
                adapter.activity.startActivity(intent);
                break;
        }
    }
}
