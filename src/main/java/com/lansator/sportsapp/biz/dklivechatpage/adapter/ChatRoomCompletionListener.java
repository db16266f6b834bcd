/*
 * When video playback for a chat-room row reaches its end, passes that row's holder to
 * DKChatRoomAdapter.stopVideo, the same call the destroy and error listeners make.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class ChatRoomCompletionListener implements IMediaPlayer.OnCompletionListener {
    final DKChatRoomAdapter adapter;
    final DKChatRoomAdapter.ChatHolder holder;

    ChatRoomCompletionListener(DKChatRoomAdapter adapter, DKChatRoomAdapter.ChatHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        adapter.stopVideo(holder);
    }
}
