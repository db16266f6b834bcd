/*
 * Pauses the given player when clicked and shows the holder's play button again, so the row offers
 * a play button while paused.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import android.view.View;

import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerControl;

/**
 * 点击暂停
 */

class MainRoomPauseClickListener implements View.OnClickListener {
    final DKMainRoomAdapter adapter;
    final VideoPlayerControl player;
    final DKMainRoomAdapter.ChatHolder holder;

    MainRoomPauseClickListener(DKMainRoomAdapter adapter, VideoPlayerControl player, DKMainRoomAdapter.ChatHolder holder) {
        this.adapter = adapter;
        this.player = player;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The player is passed in rather than read from the holder, so each listener controls the
        // player it was built with.
        player.pause();
        holder.videoPlayBtn.setVisibility(View.VISIBLE);
    }
}
