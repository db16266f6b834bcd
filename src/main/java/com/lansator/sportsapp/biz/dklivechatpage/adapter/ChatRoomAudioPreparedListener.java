/*
 * Once an audio clip for a chat message is prepared, clears the holder's audio text and has
 * DKChatRoomAdapter start the playing animation on that same holder.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class ChatRoomAudioPreparedListener implements IMediaPlayer.OnPreparedListener {
    final DKChatRoomAdapter adapter;
    final DKChatRoomAdapter.ChatHolder holder;

    ChatRoomAudioPreparedListener(DKChatRoomAdapter adapter, DKChatRoomAdapter.ChatHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        holder.audioTv.setText("");
        adapter.startAudioAnimation(holder);
    }
}
