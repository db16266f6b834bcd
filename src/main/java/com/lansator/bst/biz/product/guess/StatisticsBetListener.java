/*
 * Handles a score picked in MatchGuessBetDialog by logging a fixed analytics event and then
 * calling CompeteGuessFragment.placeBet with the fragment's selectedBallKing.
 */
package com.lansator.bst.biz.product.guess;

import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.sportsapp.biz.ballkingpage.dialog.MatchGuessBetDialog;

class StatisticsBetListener implements MatchGuessBetDialog.OnScoreSelectedListener {
    final CompeteGuessFragment fragment;

    StatisticsBetListener(CompeteGuessFragment outer) {
        this.fragment = outer;
    }

    @Override
    public void onScoreSelected(int score) {

        // The event is logged before placeBet runs, so it is recorded whether or not the bet
        // succeeds.
        StatisticsManager.logEvent(this.fragment.getActivity(), "50011", "球王争霸-赛事竞猜-赛事详情-下注");
        this.fragment.placeBet(this.fragment.selectedBallKing, score);
    }
}
