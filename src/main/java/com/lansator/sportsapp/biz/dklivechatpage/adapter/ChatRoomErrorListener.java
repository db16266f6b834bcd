/*
 * On a playback error for a chat-room row, passes its holder to DKChatRoomAdapter.stopVideo.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class ChatRoomErrorListener implements IMediaPlayer.OnErrorListener {
    final DKChatRoomAdapter adapter;
    final DKChatRoomAdapter.ChatHolder holder;

    ChatRoomErrorListener(DKChatRoomAdapter adapter, DKChatRoomAdapter.ChatHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        adapter.stopVideo(holder);
        // Returning true reports the error as handled, so the player does not go on to fire its
        // completion callback as well.
        return true;
    }
}
