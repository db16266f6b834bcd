package com.lansator.sportsapp.biz.ballkingpage.adapter.viewholder;

import com.lansator.bst.biz.ballking.guess.GuessQuestionChildItemDelegate;
import com.lansator.bst.model.ballking.GuessAnswer;

/**
 * The answer rows of a guess question (the item delegate of the answers), with the listeners that
 * get the picked answer.
 */
public class GuessQuestionChildID extends GuessQuestionChildItemDelegate {

    public interface AnswerListener {
        void onAnswerSelected(GuessAnswer answer);
    }

    /**
     * A screen that takes the picked answers.
     */
    public interface AnswerSelectListener extends AnswerListener {
    }

    AnswerListener listener;

    public void setAnswerListener(AnswerListener listener) {
        this.listener = listener;
    }
}
