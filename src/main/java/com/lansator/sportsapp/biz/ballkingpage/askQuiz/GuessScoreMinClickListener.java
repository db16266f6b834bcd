/*
 * Selects the first step amount, entry 0 of scoreModel's score list, for RealTimeGuessFragment's
 * bet popup. It keeps the amount as text in scoreText and as a number in score, and restyles the
 * three options so only min looks active.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.graphics.Color;
import android.view.View;

import com.lansator.bstapplib.R;

class GuessScoreMinClickListener implements View.OnClickListener {

    final RealTimeGuessFragment fragment;

    GuessScoreMinClickListener(RealTimeGuessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.scoreText = fragment.scoreModel.getData().getScore().get(0).getVal();
        fragment.score = Integer.parseInt(fragment.scoreModel.getData().getScore().get(0).getVal());
        // Every option's background and text colour is set on each click, so whichever option was
        // active before is reset without being tracked.
        fragment.popupHelper
                .setBackgroundRes(R.id.pop_guess_min_tv, R.drawable.shape_realtime_pop_money_on)
                .setBackgroundRes(R.id.pop_guess_center_tv, R.drawable.shape_realtime_pop_money)
                .setBackgroundRes(R.id.pop_guess_max_tv, R.drawable.shape_realtime_pop_money)
                .setTextColor(R.id.pop_guess_min_tv, Color.parseColor("#FFFFFF"))
                .setTextColor(R.id.pop_guess_center_tv, Color.parseColor("#989898"))
                .setTextColor(R.id.pop_guess_max_tv, Color.parseColor("#989898"));
    }
}
