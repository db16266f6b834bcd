/*
 * Carries a chosen GuessSelection into MatchGuessBetDialog's score callback, so that
 * DkGuessHolder.placeBet receives both the selection captured at construction and the value the
 * dialog reports.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import com.lansator.sportsapp.adapter.ballKing.GuessSelection;
import com.lansator.sportsapp.biz.ballkingpage.dialog.MatchGuessBetDialog;

class BetSelectedListener implements MatchGuessBetDialog.OnScoreSelectedListener {
    final DkGuessHolder holder;
    final GuessSelection bet;

    BetSelectedListener(DkGuessHolder holder, GuessSelection bet) {
        this.holder = holder;
        this.bet = bet;
    }

    @Override
    public void onScoreSelected(int value) {
        holder.placeBet(bet, value);
    }
}
