/*
 * Score-selection callback for the bet dialog. It calls the activity's placeBet with the dialog,
 * the chosen int and the score string fixed at construction.
 */
package com.lansator.bst.biz.product.detail;

import com.lansator.bst.biz.ballking.guess.BetSelectScoreDialog;

class BetScoreSelectListener implements BetSelectScoreDialog.ScoreSelectListener {

    final BstProductDetailActivity activity;
    final BetSelectScoreDialog dialog;
    final String score;

    BetScoreSelectListener(BstProductDetailActivity activity, BetSelectScoreDialog dialog, String score) {
        this.activity = activity;
        this.dialog = dialog;
        this.score = score;
    }

    @Override
    public void onScoreSelected(int p, String s) {
        activity.placeBet(dialog, p, score);
    }
}
