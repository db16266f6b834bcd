/*
 * Click handler for a single answer row: a tap passes that answer to the delegate's listener. The
 * listener is read at click time, so one set after binding still takes effect, and with none set
 * the tap does nothing.
 */
package com.lansator.bst.biz.ballking.guess;

import android.view.View;

import com.lansator.bst.model.ballking.GuessAnswer;

class GuessAnswerClickListener implements View.OnClickListener {

    final GuessAnswer answer;

    final GuessQuestionChildItemDelegate delegate;

    GuessAnswerClickListener(GuessQuestionChildItemDelegate delegate, GuessAnswer answer) {
        this.delegate = delegate;
        this.answer = answer;
    }

    @Override
    public void onClick(View v) {
        if (this.delegate.listener != null) {
            this.delegate.listener.onAnswerSelected(answer);
        }
    }

}
