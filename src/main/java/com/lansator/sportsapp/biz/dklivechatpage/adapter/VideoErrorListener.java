/*
 * Player error callback for one row that hands the row to the adapter's stopAudio.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VideoErrorListener implements IMediaPlayer.OnErrorListener {
    final DKChatRoomAdapter adapter;
    final DKChatRoomAdapter.ChatHolder holder;

    VideoErrorListener(DKChatRoomAdapter adapter, DKChatRoomAdapter.ChatHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        adapter.stopAudio(holder);
        // Returning true reports the error to the player as handled.
        return true;
    }
}
