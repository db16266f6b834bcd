/*
 * When video for a main-room row plays to its end, passes that row's holder to
 * DKMainRoomAdapter.resetVideoHolder, as the destroy listener also does.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class MainRoomCompletionListener implements IMediaPlayer.OnCompletionListener {
    final DKMainRoomAdapter adapter;
    final DKMainRoomAdapter.ChatHolder holder;

    MainRoomCompletionListener(DKMainRoomAdapter adapter, DKMainRoomAdapter.ChatHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        adapter.resetVideoHolder(holder);
    }
}
