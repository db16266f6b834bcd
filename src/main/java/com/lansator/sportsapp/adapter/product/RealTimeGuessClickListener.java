/*
 * Click handler that opens RealTimeGuessActivity for one match, starting it from the owning
 * BallPromotionAdapter's context.
 */
package com.lansator.sportsapp.adapter.product;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.ballkingpage.askQuiz.RealTimeGuessActivity;
import com.lansator.sportsapp.model.LaunchBstModel;

class RealTimeGuessClickListener implements View.OnClickListener {

    final BallPromotionAdapter owner;
    final LaunchBstModel.MatchListEntity entity;

    RealTimeGuessClickListener(BallPromotionAdapter owner, LaunchBstModel.MatchListEntity item) {
        this.owner = owner;
        this.entity = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, RealTimeGuessActivity.class);
        // The id is passed as a string extra under the key matchId, so match id 1024 becomes
        // "1024".
        intent.putExtra("matchId", entity.getMatchId() + "");
        owner.context.startActivity(intent);
    }
}
