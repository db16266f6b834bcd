/*
 * On a player error, passes the holder to DKMainRoomAdapter.resetAudioHolder.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class MainRoomErrorListener implements IMediaPlayer.OnErrorListener {
    final DKMainRoomAdapter adapter;
    final DKMainRoomAdapter.ChatHolder holder;

    MainRoomErrorListener(DKMainRoomAdapter adapter, DKMainRoomAdapter.ChatHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        adapter.resetAudioHolder(holder);
        // Returning true marks the error as handled, so no completion callback follows it.
        return true;
    }
}
