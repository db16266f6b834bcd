/*
 * Player-state callback for one row. Only state value 4 has an effect, showing the play button
 * again; every other state leaves the row unchanged.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import android.view.View;

import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerControl;

class PlayStateListener implements VideoPlayerControl.PlayerStateListener {
    final DKChatRoomAdapter adapter;
    final DKChatRoomAdapter.ChatHolder holder;

    PlayStateListener(DKChatRoomAdapter adapter, DKChatRoomAdapter.ChatHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onStateChanged(int state) {
        switch (state) {
            case 4:
                holder.videoPlayBtn.setVisibility(View.VISIBLE);
                break;
        }
    }
}
