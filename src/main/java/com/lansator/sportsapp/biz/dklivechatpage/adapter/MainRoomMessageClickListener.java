/*
 * Treats a tap on a view tagged with MessageData as a red packet click and passes that message to
 * the adapter's listener.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import android.view.View;

import com.lansator.sportsapp.model.socket.MessageData;

class MainRoomMessageClickListener implements View.OnClickListener {
    final DKMainRoomAdapter adapter;

    MainRoomMessageClickListener(DKMainRoomAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (view.getTag() != null && view.getTag() instanceof MessageData) {
            // Nothing happens when no listener is set on the adapter.
            if (adapter.listener != null) adapter.listener.onRedPacketClick((MessageData) view.getTag());
        }
    }
}
