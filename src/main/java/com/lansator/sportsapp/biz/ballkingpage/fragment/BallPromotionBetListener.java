/*
 * Bridges MatchGuessBetDialog's score callback to the promotion fragment: the chosen score and the
 * GuessSelection adapter given at construction are both passed to placeBet.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import com.lansator.sportsapp.adapter.ballKing.GuessSelection;
import com.lansator.sportsapp.biz.ballkingpage.dialog.MatchGuessBetDialog;

class BallPromotionBetListener implements MatchGuessBetDialog.OnScoreSelectedListener {
    final BallPromotionFragement fragment;
    final GuessSelection adapter;

    BallPromotionBetListener(BallPromotionFragement fragment, GuessSelection adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onScoreSelected(int score) {
        fragment.placeBet(adapter, score);
    }
}
