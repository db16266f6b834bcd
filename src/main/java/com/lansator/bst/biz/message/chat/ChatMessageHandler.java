/*
 * Handles the message attribute of incoming IM messages: it parses the JSON string leniently into
 * SendMsgData and passes the result to the listener.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.im.chat.AttributeHandler;
import com.lansator.im.chat.MessageDataListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.socket.SendMsgData;

public class ChatMessageHandler implements AttributeHandler<SendMsgData> {

    /**
     * Attribute name that the IM listener reads from each received message before calling handle.
     */
    public static final String KEY_TYPE = "msg";

    private String chatId;
    private MessageDataListener<SendMsgData> handler;

    public ChatMessageHandler(String chatId, MessageDataListener<SendMsgData> handler) {
        this.handler = handler;

        this.chatId = chatId;
    }

    @Override
    public void handle(String msg) {
        SendMsgData data = JsonHelper.fromJsonLenient(msg, SendMsgData.class);

        // Content that cannot be parsed is logged and dropped without reaching the listener.
        if (data == null) {
            AppLog.logDebug("ImLog", "data is null");
            return;
        }

        if (handler != null) {
            handler.onData(data);
        }
    }

    @Override
    public String getKey() {
        return KEY_TYPE;
    }
}
