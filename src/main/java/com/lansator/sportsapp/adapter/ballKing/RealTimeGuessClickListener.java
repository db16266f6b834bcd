/*
 * Opens RealTimeGuessActivity for one live-match row, passing the row's match ID in the extra
 * "matchId". bindCompetition creates an instance on each bind with that row's entity, so a tap
 * uses the match bound at that moment.
 */
package com.lansator.sportsapp.adapter.ballKing;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.ballkingpage.askQuiz.RealTimeGuessActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.LaunchBstModel;

class RealTimeGuessClickListener implements View.OnClickListener {
    final MatchGuessAdapter adapter;
    final LaunchBstModel.MatchListEntity entity;

    RealTimeGuessClickListener(MatchGuessAdapter adapter, LaunchBstModel.MatchListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    // 跳转到对应赛事的实时竞猜界面

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, RealTimeGuessActivity.class);
        AppLog.logInfo("aaa", entity.getMatchId());
        // Joining with an empty string turns the ID into text, so the receiving activity must read
        // this extra as a String.
        intent.putExtra("matchId", entity.getMatchId() + "");
        adapter.context.startActivity(intent);
    }
}
