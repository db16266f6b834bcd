/*
 * Click handler that opens RealTimeGuessInfoActivity for this bet, putting the extra "state" set
 * to "1" and "matchId" set to the bet model's ID as text.
 */
package com.lansator.sportsapp.adapter.realtime;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.ballkingpage.askQuiz.RealTimeGuessInfoActivity;
import com.lansator.sportsapp.model.realtime.BetListModel;

class OpenGuessInfoListener implements View.OnClickListener {
    final RealTimeGuessAdapter adapter;
    final BetListModel betModel;

    OpenGuessInfoListener(RealTimeGuessAdapter adapter, BetListModel betModel) {
        this.adapter = adapter;
        this.betModel = betModel;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, RealTimeGuessInfoActivity.class);
        intent.putExtra("state", "1");
        // Appending the ID to an empty builder yields its string form, so the extra is always put
        // as a String.
        intent.putExtra("matchId", new StringBuilder().append("").append(this.betModel.getBetID()).toString());
        this.adapter.context.startActivity(intent);
    }
}
