/*
 * When a clip finishes, stops audio on the holder this listener was built for and then on the
 * adapter's currentAudioHolder, skipping the latter when it is null, so both the finished row and
 * the row the adapter tracks are stopped.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class ChatRoomNextCompletionListener implements IMediaPlayer.OnCompletionListener {
    final DKChatRoomAdapter adapter;
    final DKChatRoomAdapter.ChatHolder holder;

    ChatRoomNextCompletionListener(DKChatRoomAdapter adapter, DKChatRoomAdapter.ChatHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        adapter.stopAudio(holder);
        if (adapter.currentAudioHolder != null) {
            adapter.stopAudio(adapter.currentAudioHolder);
        }
    }
}
