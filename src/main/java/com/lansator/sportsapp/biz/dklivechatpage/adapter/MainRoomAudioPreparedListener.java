/*
 * When a main-room audio clip is prepared, clears the holder's audio text and asks
 * DKMainRoomAdapter to start the audio animation on that holder.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class MainRoomAudioPreparedListener implements IMediaPlayer.OnPreparedListener {
    final DKMainRoomAdapter adapter;
    final DKMainRoomAdapter.ChatHolder holder;

    MainRoomAudioPreparedListener(DKMainRoomAdapter adapter, DKMainRoomAdapter.ChatHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        holder.audioTv.setText("");
        adapter.startAudioAnimation(holder);
    }
}
