/*
 * Plus button of RealTimeGuessFragment's bet popup: raises the shown bet by the selected step
 * scoreText, capped at the user's score from scoreModel, and copies the result into betScore and
 * the profit display.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.view.View;
import android.widget.TextView;

import com.lansator.bstapplib.R;

class BetPlusClickListener implements View.OnClickListener {

    final RealTimeGuessFragment fragment;

    BetPlusClickListener(RealTimeGuessFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String betTemp = ((TextView) fragment.popupHelper.getView(R.id.pop_realtime_score_tv)).getText().toString().trim();
        int bet = Integer.parseInt(betTemp);
        int addResult = bet + Integer.parseInt(fragment.scoreText);
        // With a user score of 100, bet 95 plus step 10 gives 105, so the bet is clamped to 100
        // instead.
        if (addResult > fragment.scoreModel.getData().getUserScore()) {
            fragment.betScore = fragment.scoreModel.getData().getUserScore() + "";
            fragment.popupHelper.setText(R.id.pop_realtime_score_tv, fragment.betScore);
            fragment.updateProfit(fragment.scoreModel.getData().getUserScore());
        } else {
            fragment.betScore = addResult + "";
            fragment.popupHelper.setText(R.id.pop_realtime_score_tv, addResult + "");
            fragment.updateProfit(addResult);
        }
    }
}
