package com.lansator.sportsapp.adapter.ask;

import android.view.View;

import com.lansator.sportsapp.model.ask.AskLookerList;

/**
 * A tap on a question row hands the question bound to it to the list's listener; nothing happens
 * without one.
 */
class QuestionItemClickListener implements View.OnClickListener {
    final QuestionLookerAdapter2 adapter;
    final AskLookerList.QuestionsEntity item;

    QuestionItemClickListener(QuestionLookerAdapter2 adapter, AskLookerList.QuestionsEntity item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onQuestionClick(item);
        }
    }
}
