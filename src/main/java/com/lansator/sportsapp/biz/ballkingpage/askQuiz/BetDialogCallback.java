/*
 * Bridges the stake dialog to the detail fragment: when the user picks a value, it forwards that
 * amount, with the answer captured at construction, to the fragment's betOnAnswer.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import com.lansator.bst.model.ballking.GuessAnswer;
import com.lansator.sportsapp.biz.ballkingpage.dialog.MatchGuessBetDialog;

/**
 * 投注回调
 */
class BetDialogCallback implements MatchGuessBetDialog.OnScoreSelectedListener {

    final GuessDetailFragment fragment;
    final GuessAnswer answer;

    BetDialogCallback(GuessDetailFragment guessDetailFragment, GuessAnswer guessAnswer) {
        this.fragment = guessDetailFragment;
        this.answer = guessAnswer;
    }

    @Override
    public void onScoreSelected(int value) {
        fragment.betOnAnswer(answer, value);
    }
}
