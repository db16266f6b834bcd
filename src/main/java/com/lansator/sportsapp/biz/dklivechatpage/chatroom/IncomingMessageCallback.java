package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

import android.text.TextUtils;

import com.lansator.im.ResultCallback;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.SendMsgData;

import java.util.List;

/** 收到消息回调 */
class IncomingMessageCallback implements ResultCallback<SendMsgData> {
    final DKChatRoomFragment fragment;
    IncomingMessageCallback(DKChatRoomFragment fragment) {
        this.fragment=fragment;
    }
    @Override
    public void onResult(SendMsgData sendMsgData) {
        MessageData messageData = sendMsgData.getMessageData();
        if (messageData == null) {
            return;
        }
        // Only red packet messages are added to the list; every other kind is dropped silently.
        if (fragment.isRedPacketMessage(messageData)){
            List<MessageData> arr = fragment.adapter.getItems();
            // A message without an id counts as a duplicate when one with the same timestamp is
            // already listed. A message with an id counts as a duplicate when its id is already
            // listed.
            if (TextUtils.isEmpty(messageData.getMsg_id())) {
                for (MessageData msg:arr) {
                    if (msg.getTimestamp()==messageData.getTimestamp()){
                        return;
                    }
                }
            } else {
                for (MessageData msg : arr) {
                    if (msg.getMsg_id().equals(messageData.getMsg_id())) {
                        return ;
                    }
                }
            }
            fragment.adapter.addItemToFront(messageData);
            fragment.adapter.notifyItemInserted(0);
            // The scroll is queued on the view rather than run at once, after the insert has been
            // announced to the adapter.
            fragment.mRecyclerView.post(new PostScrollToLatestRunnable(this));
            AppLog.logDebug("DKChatRoomFragment",messageData.getGroupid() + "聊天室" + sendMsgData.getMessageData().getFromuser() + "用户发送的消息" + sendMsgData.getMessageData().getMsg());
        }
    }
}
