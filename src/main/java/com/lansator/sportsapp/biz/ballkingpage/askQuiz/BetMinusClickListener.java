/*
 * Minus button of RealTimeGuessFragment's bet popup: lowers the shown bet by the selected step
 * scoreText and copies the new value into betScore and the profit display.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lansator.bstapplib.R;

class BetMinusClickListener implements View.OnClickListener {
    final RealTimeGuessFragment fragment;

    BetMinusClickListener(RealTimeGuessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        String betTemp = ((TextView) fragment.popupHelper.getView(R.id.pop_realtime_score_tv)).getText().toString().trim();
        int bet = Integer.parseInt(betTemp);
        // Subtracts only if the result stays above zero; bet 30 with step 10 gives 20, while bet
        // 10 with step 10 keeps 10 and shows a toast.
        if (bet - Integer.parseInt(fragment.scoreText) > 0) {
            fragment.betScore = (bet - Integer.parseInt(fragment.scoreText)) + "";
            fragment.popupHelper.setText(R.id.pop_realtime_score_tv, fragment.betScore);
            fragment.updateProfit((bet - Integer.parseInt(fragment.scoreText)));
        } else {
            Toast.makeText(fragment.getActivity(), "金币必须大于0", Toast.LENGTH_SHORT).show();
            fragment.popupHelper.setText(R.id.pop_realtime_score_tv, bet + "");
            fragment.betScore = bet + "";
            fragment.updateProfit(bet);
        }
    }
}
