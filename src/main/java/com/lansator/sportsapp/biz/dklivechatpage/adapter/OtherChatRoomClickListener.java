/*
 * Forwards a click to the adapter's listener with the entity and position captured at
 * construction. The listener is read at click time, and a null listener makes the click do
 * nothing.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import android.view.View;

import com.lansator.sportsapp.model.dklive.ChatRoomDetail;

class OtherChatRoomClickListener implements View.OnClickListener {
    final OtherChatRoomAdapter adapter;
    final ChatRoomDetail.OtherChatRoomEntity entity;
    final int position;

    OtherChatRoomClickListener(OtherChatRoomAdapter adapter, ChatRoomDetail.OtherChatRoomEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, entity, position);
        }
    }
}
