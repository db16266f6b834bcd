/*
 * Forwards a click on an answer view to the answer-select listener held by the given
 * GuessQuestionChildID, passing the bound GuessAnswer; while that listener is null the click does
 * nothing.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter.viewholder;

import android.view.View;

import com.lansator.bst.model.ballking.GuessAnswer;

class AnswerClickListener implements View.OnClickListener {
    final GuessQuestionChildID childId;
    final GuessAnswer answer;

    AnswerClickListener(GuessQuestionChildID childId, GuessAnswer answer) {
        this.childId = childId;
        this.answer = answer;
    }

    @Override
    public void onClick(View v) {
        if (childId.listener != null) {
            childId.listener.onAnswerSelected(answer);
        }
    }
}
