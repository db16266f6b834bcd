/*
 * Shows the holder's play button when the player reports state value 4; every other state changes
 * nothing here.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import android.view.View;

import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerControl;

/**
 * 播放状态改变的回调
 */

class MainRoomPlayStateListener implements VideoPlayerControl.PlayerStateListener {
    final DKMainRoomAdapter adapter;
    final DKMainRoomAdapter.ChatHolder holder;

    MainRoomPlayStateListener(DKMainRoomAdapter adapter, DKMainRoomAdapter.ChatHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onStateChanged(int i) {
        if (i == 4) {
            holder.videoPlayBtn.setVisibility(View.VISIBLE);
        }
    }
}
