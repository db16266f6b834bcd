/*
 * Reacts to a DKVideoView being destroyed by calling DKChatRoomAdapter.stopVideo for the row
 * holder given at construction, just as completion and error do.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import com.lansator.sportsapp.widget.mediaplayer.DKVideoView;

class ChatRoomDestroyListener implements DKVideoView.VideoDestroyListener {
    final DKChatRoomAdapter adapter;
    final DKChatRoomAdapter.ChatHolder holder;

    ChatRoomDestroyListener(DKChatRoomAdapter adapter, DKChatRoomAdapter.ChatHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onDestroy() {
        adapter.stopVideo(holder);
    }
}
