/*
 * Raises the stake in the real-time popup by one step of scoreText. The new value is written to
 * the score view and to betScore, and the expected profit is recomputed.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.view.View;
import android.widget.TextView;

import com.lansator.bstapplib.R;

/**
 * 金币增加
 */
class ScoreIncreaseListener implements View.OnClickListener {
    final RealTimeGuessInfoActivity activity;

    ScoreIncreaseListener(RealTimeGuessInfoActivity realTimeGuessInfoActivity) {
        this.activity = realTimeGuessInfoActivity;
    }

    @Override
    public void onClick(View v) {
        TextView contentTv = activity.popupHelper.getView(R.id.pop_realtime_score_tv);
        // Both the view text and scoreText must parse as integers, or parseInt throws.
        int cur_money = Integer.parseInt(contentTv.getText().toString().trim()) + Integer.parseInt(activity.scoreText);
        // 不能超过用户持有的金币
        if (cur_money > activity.scoreModel.getData().getUserScore()) {
            // For example, with 500 coins held, a stake of 480 and a step of 50 give 530, so the
            // stake is clamped to 500.
            activity.betScore = activity.scoreModel.getData().getUserScore() + "";
            activity.popupHelper.setText(R.id.pop_realtime_score_tv, activity.betScore);
            activity.updateProfit(activity.scoreModel.getData().getUserScore());
        } else {
            activity.betScore = cur_money + "";
            activity.popupHelper.setText(R.id.pop_realtime_score_tv, cur_money + "");
            activity.updateProfit(cur_money);
        }
    }
}
