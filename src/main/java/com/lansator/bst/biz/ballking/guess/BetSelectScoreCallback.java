/*
 * Sends the stake picked in the score dialog to the fragment's presenter as a bet, with the match
 * info captured when the dialog was opened.
 */
package com.lansator.bst.biz.ballking.guess;

class BetSelectScoreCallback implements BetSelectScoreDialog.ScoreSelectListener {
  final BkMatchGuessFragment fragment;

  final MatchDataInfo matchInfo;

  BetSelectScoreCallback(BkMatchGuessFragment fragment, MatchDataInfo matchInfo) {
    this.fragment = fragment;
    this.matchInfo = matchInfo;
  }

  @Override
  public void onScoreSelected(int score, String odds) {
    this.fragment.presenter.placeBet(this.matchInfo, score, odds);
  }
}
