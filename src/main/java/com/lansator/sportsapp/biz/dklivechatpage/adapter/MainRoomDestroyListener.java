/*
 * When the DKVideoView is destroyed, calls DKMainRoomAdapter.resetVideoHolder for the holder fixed
 * at construction, matching the completion path.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import com.lansator.sportsapp.widget.mediaplayer.DKVideoView;

class MainRoomDestroyListener implements DKVideoView.VideoDestroyListener {
    final DKMainRoomAdapter adapter;
    final DKMainRoomAdapter.ChatHolder holder;

    MainRoomDestroyListener(DKMainRoomAdapter adapter, DKMainRoomAdapter.ChatHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onDestroy() {
        adapter.resetVideoHolder(holder);
    }
}
