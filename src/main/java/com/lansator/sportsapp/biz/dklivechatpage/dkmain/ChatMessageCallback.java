/*
 * Receives live messages from the chat room subscription. Only red packet messages for this room
 * are kept, and they are added at the top of the list before the list scrolls to position 0.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dkmain;

import com.lansator.im.ResultCallback;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.SendMsgData;

import java.util.List;

class ChatMessageCallback implements ResultCallback<SendMsgData> {
    final DKMainRoomFragment fragment;

    ChatMessageCallback(DKMainRoomFragment dkMainRoomFragment) {
        this.fragment = dkMainRoomFragment;
    }

    @Override
    public void onResult(SendMsgData data) {
        MessageData messageData = data.getMessageData();
        // Results without a message body are ignored.
        if (messageData == null) return;

        if (fragment.isRedPacketMessage(messageData)) {
            List<MessageData> oldList = fragment.adapter.getItems();
            // Linear scan of every listed item; a matching msg_id, such as one already loaded from
            // history, drops the new copy.
            for (MessageData tempData : oldList) {
                if (tempData.getMsg_id().equals(messageData.getMsg_id())) {
                    return;
                }
            }
            // Newest items go to index 0, which is the position scrollToBottom scrolls to.
            fragment.adapter.addItemToFront(messageData);
            fragment.adapter.notifyItemInserted(0);
            fragment.scrollToBottom();

            AppLog.logDebug("DKMainRoomFragment", data.getMessageData().getGroupid() + "聊天室" + data.getMessageData().getFromuser() + "用户发送的消息"
                    + data.getMessageData().getMsg());
        }
    }
}
