/*
 * When a clip finishes, resets audio on the holder this listener was created for and then on the
 * adapter's audioHolder, skipping the latter when it is null, so the finished row and the row the
 * adapter tracks are both reset.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class MainRoomNextCompletionListener implements IMediaPlayer.OnCompletionListener {
    final DKMainRoomAdapter adapter;
    final DKMainRoomAdapter.ChatHolder holder;

    MainRoomNextCompletionListener(DKMainRoomAdapter adapter, DKMainRoomAdapter.ChatHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        adapter.resetAudioHolder(holder);
        if (adapter.audioHolder != null) {
            adapter.resetAudioHolder(adapter.audioHolder);
        }
    }
}
