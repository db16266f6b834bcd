/*
 * Click handler for a playing video view: it pauses the holder's player and shows the play button
 * again so the row can be resumed; the adapter reference is stored but not used.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import android.view.View;

import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerControl;

class PauseClickListener implements View.OnClickListener {
    final DKChatRoomAdapter adapter;
    final VideoPlayerControl player;
    final DKChatRoomAdapter.ChatHolder holder;

    PauseClickListener(DKChatRoomAdapter adapter,  VideoPlayerControl player, DKChatRoomAdapter.ChatHolder holder) {
        this.adapter = adapter;
        this.player = player;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        player.pause();
        holder.videoPlayBtn.setVisibility(View.VISIBLE);
    }
}
