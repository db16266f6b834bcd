/*
 * Forwards a red-packet row click to the adapter's chat item listener, using the message stored in
 * the clicked view's tag. Clicks are ignored when the tag is not a MessageData or no listener is
 * set.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import android.view.View;

import com.lansator.sportsapp.model.socket.MessageData;

class RedPacketClickListener implements View.OnClickListener {
    final DKChatRoomAdapter adapter;

    RedPacketClickListener(DKChatRoomAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The instanceof test already excludes null, so a missing tag is skipped.
        if (v.getTag() != null && v.getTag() instanceof MessageData) {
            if (adapter.chatItemListener != null) {
                adapter.chatItemListener.onRedPacketClick((MessageData) v.getTag());
            }
        }
    }
}
