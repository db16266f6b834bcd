/*
 * Selects the smallest stake step in the real-time guess popup. The first entry of the score list
 * becomes the step, kept both as scoreText and as an int score. The popup is then restyled so that
 * only the minimum button looks active.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.graphics.Color;
import android.view.View;

import com.lansator.bstapplib.R;

/**
 * 金币
 */
class MinScoreClickListener implements View.OnClickListener {
    final RealTimeGuessInfoActivity activity;

    MinScoreClickListener(RealTimeGuessInfoActivity realTimeGuessInfoActivity) {
        this.activity = realTimeGuessInfoActivity;
    }

    @Override
    public void onClick(View v) {
        // Assumes the score data is loaded, has at least one entry, and holds a numeric value;
        // otherwise get or parseInt throws.
        activity.scoreText = activity.scoreModel.getData().getScore().get(0).getVal();
        activity.score = Integer.parseInt(activity.scoreModel.getData().getScore().get(0).getVal());
        activity.popupHelper.setBackgroundRes(R.id.pop_guess_min_tv, R.drawable.shape_realtime_pop_money_on)
                .setBackgroundRes(R.id.pop_guess_center_tv, R.drawable.shape_realtime_pop_money)
                .setBackgroundRes(R.id.pop_guess_max_tv, R.drawable.shape_realtime_pop_money)
                .setTextColor(R.id.pop_guess_min_tv, Color.parseColor("#FFFFFF"))
                .setTextColor(R.id.pop_guess_center_tv, Color.parseColor("#989898"))
                .setTextColor(R.id.pop_guess_max_tv, Color.parseColor("#989898"));
    }
}
