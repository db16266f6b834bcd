/*
 * Click handler for one player entry that opens the player information screen. It builds the
 * intent from the adapter's context and teamId, plus this entry's player id.
 */
package com.lansator.sportsapp.biz.homepage.adapter;

import android.view.View;

import com.lansator.sportsapp.biz.homepage.data.PlayerInfoActivity;
import com.lansator.sportsapp.model.PlayListEntity;

class PlayerInfoClickListener implements View.OnClickListener {
    final ballManAdapter adapter;
    final PlayListEntity entity;

    PlayerInfoClickListener(ballManAdapter ball_man_adapter, PlayListEntity entity) {
        this.adapter = ball_man_adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The player id is turned into a string before it goes into the intent.
        this.adapter.context.startActivity(PlayerInfoActivity.createIntent(this.adapter.context, this.adapter.teamId, String.valueOf(this.entity.getPlayerId())));
    }
}
