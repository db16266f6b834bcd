/*
 * Hides the row's video loading progress bar once the player reports the video prepared; nothing
 * else on the holder or adapter is changed.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class MainRoomPreparedListener implements IMediaPlayer.OnPreparedListener {
    final DKMainRoomAdapter adapter;
    final DKMainRoomAdapter.ChatHolder holder;

    MainRoomPreparedListener(DKMainRoomAdapter adapter, DKMainRoomAdapter.ChatHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        holder.videoLoadingPb.setVisibility(View.GONE);
    }
}
