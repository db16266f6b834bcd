/*
 * When a score is picked in the selection dialog, this shows the activity's progress dialog and
 * submits a guess with the activity's current type, the chosen ticket id and the match title from
 * info. The reply goes to a BetResultCallback, which reads this listener's activity and dialog
 * back.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import com.lansator.bst.biz.ballking.guess.BetSelectScoreDialog;
import com.lansator.bst.biz.ballking.guess.MatchDataInfo;

/**
 * 下单信息
 */
class BetScoreSelectListener2 implements BetSelectScoreDialog.ScoreSelectListener {
    final MatchGuessActivity activity;
    final MatchDataInfo info;
    final BetSelectScoreDialog dialog;

    BetScoreSelectListener2(MatchGuessActivity matchGuessActivity, MatchDataInfo matchDataInfo, BetSelectScoreDialog betSelectScoreDialog) {
        this.activity = matchGuessActivity;
        this.info = matchDataInfo;
        this.dialog = betSelectScoreDialog;
    }

    @Override
    public void onScoreSelected(int ticketId, String title) {
        activity.showProgressDialog();
        activity.api.submitGuess(activity.type, ticketId, info.getTitle(), "", new BetResultCallback(this));
    }
}
