/*
 * Passes the score picked in MatchGuessBetDialog to CompeteGuessFragment.submitAnswer, paired with
 * the fragment's selectedAnswer as it stands at the moment of selection.
 */
package com.lansator.bst.biz.product.guess;

import com.lansator.sportsapp.biz.ballkingpage.dialog.MatchGuessBetDialog;

class CompeteBetListener implements MatchGuessBetDialog.OnScoreSelectedListener {
    final CompeteGuessFragment fragment;

    CompeteBetListener(CompeteGuessFragment outer) {
        this.fragment = outer;
    }

    @Override
    public void onScoreSelected(int score) {
        this.fragment.submitAnswer(this.fragment.selectedAnswer, score);
    }
}
