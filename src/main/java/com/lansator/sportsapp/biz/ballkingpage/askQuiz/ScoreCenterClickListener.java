/*
 * Center option of RealTimeGuessInfoActivity's bet popup. It takes entry 1 of scoreModel's score
 * list as the step, held as scoreText and parsed into score, and highlights the center option
 * while the min and max options are greyed.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.graphics.Color;
import android.view.View;

import com.lansator.bstapplib.R;

class ScoreCenterClickListener implements View.OnClickListener {

    final RealTimeGuessInfoActivity activity;

    ScoreCenterClickListener(RealTimeGuessInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Text and number come from the same value, which must be numeric or parseInt throws
        // before the restyle.
        activity.scoreText = activity.scoreModel.getData().getScore().get(1).getVal();
        activity.score = Integer.parseInt(activity.scoreModel.getData().getScore().get(1).getVal());
        activity.popupHelper
                .setBackgroundRes(R.id.pop_guess_min_tv, R.drawable.shape_realtime_pop_money)
                .setBackgroundRes(R.id.pop_guess_center_tv, R.drawable.shape_realtime_pop_money_on)
                .setBackgroundRes(R.id.pop_guess_max_tv, R.drawable.shape_realtime_pop_money)
                .setTextColor(R.id.pop_guess_min_tv, Color.parseColor("#989898"))
                .setTextColor(R.id.pop_guess_center_tv, Color.parseColor("#FFFFFF"))
                .setTextColor(R.id.pop_guess_max_tv, Color.parseColor("#989898"));
    }
}
