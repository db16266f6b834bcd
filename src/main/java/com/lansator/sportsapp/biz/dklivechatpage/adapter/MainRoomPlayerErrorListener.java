/*
 * On a video player error, passes the row holder to DKMainRoomAdapter.resetVideoHolder, the same
 * reset the completion and destroy listeners use.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class MainRoomPlayerErrorListener implements IMediaPlayer.OnErrorListener {
    final DKMainRoomAdapter adapter;
    final DKMainRoomAdapter.ChatHolder holder;

    MainRoomPlayerErrorListener(DKMainRoomAdapter adapter, DKMainRoomAdapter.ChatHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        adapter.resetVideoHolder(holder);
        // True marks the error as handled, so no completion callback follows.
        return true;
    }
}
