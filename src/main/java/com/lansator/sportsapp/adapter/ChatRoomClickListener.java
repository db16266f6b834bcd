/*
 * Opens the live chat screen for one room, building the intent from the adapter's context and the
 * room id captured when the row was bound.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.sportsapp.biz.dklivechatpage.DKLiveActivity;
import com.lansator.sportsapp.model.ChatRoomModel;

class ChatRoomClickListener implements View.OnClickListener {
    final ChatRoomModel.DataEntity room;
    final ChatRoomAdapter adapter;

    ChatRoomClickListener(ChatRoomAdapter adapter, ChatRoomModel.DataEntity room) {
        this.adapter = adapter;
        this.room = room;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(DKLiveActivity.newIntent(adapter.context, room.getId()));
    }
}
