package com.lansator.im;

import android.text.TextUtils;

import com.hyphenate.chat.EMMessage;
import com.lansator.sportsapp.model.socket.SendMsgData;

/**
 * Passes the messages of one chat room (group or room id), parsed from their "msg" attribute, to a
 * callback. Messages of other rooms and messages without that attribute are ignored.
 */
public class ChatRoomListenerAdapter {
    private final String roomId;
    private final ResultCallback<SendMsgData> callback;

    public ChatRoomListenerAdapter(String roomId, ResultCallback<SendMsgData> callback) {
        this.roomId = roomId;
        this.callback = callback;
    }

    void onMessage(EMMessage message) {
        if (!TextUtils.equals(roomId, message.conversationId())) {
            return;
        }
        SendMsgData data = ChatRecordStore.fromMessage(message);
        if (data != null) {
            callback.onResult(data);
        }
    }
}
