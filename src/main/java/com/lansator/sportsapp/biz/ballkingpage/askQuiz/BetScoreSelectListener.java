/*
 * Bridges the score dialog to a guess submission: on a pick it shows loading and submits through
 * matchGuessApi, handing itself to BetSubmitCallback so the reply can reach the fragment and the
 * dialog.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import com.lansator.bst.biz.ballking.guess.BetSelectScoreDialog;
import com.lansator.bst.biz.ballking.guess.MatchDataInfo;
import com.lansator.sportsapp.adapter.ballKing.GuessSelection;
import com.lansator.sportsapp.util.NumberUtil;

class BetScoreSelectListener implements BetSelectScoreDialog.ScoreSelectListener {
    final GuessDetailFragment fragment;
    final GuessSelection adapter;
    final MatchDataInfo info;
    final BetSelectScoreDialog dialog;

    BetScoreSelectListener(GuessDetailFragment fragment, GuessSelection adapter, MatchDataInfo info, BetSelectScoreDialog dialog) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void onScoreSelected(int score, String curFormat) {
        fragment.showLoading();
        // The first argument is the adapter's host name parsed as a number by NumberUtil;
        // curFormat is not sent.
        fragment.matchGuessApi.submitGuess(NumberUtil.parse(adapter.getHostName()), score, info.getTitle(), "", new BetSubmitCallback(this));
    }
}
