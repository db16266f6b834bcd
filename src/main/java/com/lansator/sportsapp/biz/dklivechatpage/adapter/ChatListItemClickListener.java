/*
 * Opens the chat room for a tapped list row. The row's tag, set by DkChatListAdapter when it binds
 * the row, carries the room info, and that info's id is converted to an int for DKLiveActivity's
 * intent.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import android.view.View;

import com.lansator.sportsapp.biz.dklivechatpage.DKLiveActivity;
import com.lansator.sportsapp.model.dklive.DkChatListInfo;
import com.lansator.sportsapp.util.NumberUtil;

class ChatListItemClickListener implements View.OnClickListener {
    final DkChatListAdapter adapter;

    ChatListItemClickListener(DkChatListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Views whose tag is missing or is not a ChatRoomInfo are ignored.
        if (view.getTag() != null && view.getTag() instanceof DkChatListInfo.ChatRoomInfo) {
            DkChatListInfo.ChatRoomInfo info = (DkChatListInfo.ChatRoomInfo) view.getTag();
            adapter.context.startActivity(DKLiveActivity.newIntent(adapter.context, NumberUtil.toInt(info.getId())));
        }
    }
}
