/*
 * Lowers the stake in the real-time popup by one step. The step is the activity's scoreText, and
 * the current stake is read from the popup's score view. Both branches write the stake back to the
 * view and to betScore and recompute the profit.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lansator.bstapplib.R;

/**
 * 金币减少
 */
class ScoreDecreaseListener implements View.OnClickListener {
    final RealTimeGuessInfoActivity activity;

    ScoreDecreaseListener(RealTimeGuessInfoActivity realTimeGuessInfoActivity) {
        this.activity = realTimeGuessInfoActivity;
    }

    @Override
    public void onClick(View v) {
        int score;
        TextView contentTv = activity.popupHelper.getView(R.id.pop_realtime_score_tv);
        int cur_money = Integer.parseInt(contentTv.getText().toString().trim()) - Integer.parseInt(activity.scoreText);
        // The new stake must stay above zero. For example, 30 minus a step of 10 gives 20, but 10
        // minus 10 gives 0, so the stake stays at 10 and a toast explains why.
        if (cur_money > 0) {
            score = cur_money;
            activity.betScore = score + "";
            activity.popupHelper.setText(R.id.pop_realtime_score_tv, score + "");
            activity.updateProfit(score);
        } else {
            Toast.makeText(activity, "金币必须大于0", Toast.LENGTH_SHORT).show();
            score = Integer.parseInt(contentTv.getText().toString().trim());
            activity.popupHelper.setText(R.id.pop_realtime_score_tv, score + "");
            activity.betScore = score + "";
            activity.updateProfit(score);
        }
    }
}
