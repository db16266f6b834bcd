// Stand-in for the Hyphenate (Easemob) IM SDK's EMMessage, which is not served: a text message with
// string attributes, sent in-process by EMChatManager.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {
    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Status { CREATE, INPROGRESS, SUCCESS, FAIL }

    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final String msgId = System.currentTimeMillis() + "-" + SEQUENCE.incrementAndGet();
    private final Map<String, String> attributes = new HashMap<>();
    private final EMMessageBody body;
    private final String to;
    String from;
    Status status = Status.CREATE;
    boolean unread;
    private ChatType chatType = ChatType.Chat;
    private EMCallBack statusCallback;

    private EMMessage(String to, EMMessageBody body) {
        this.to = to;
        this.body = body;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(to, new EMTextMessageBody(content));
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key) throws HyphenateException {
        String value = attributes.get(key);
        if (value == null) {
            throw new HyphenateException("attribute " + key + " not found");
        }
        return value;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        statusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return statusCallback;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    /** The chat this message belongs to: the group or room, or in a one-to-one chat the other user. */
    public String conversationId() {
        // Unlike the SDK's message, which keeps a send or receive direction, this stub counts a
        // message as sent by this user when from is null or equals the logged-in user.
        boolean sentByMe = from == null || from.equals(EMClient.getInstance().getCurrentUser());
        return chatType != ChatType.Chat || sentByMe ? to : from;
    }

    public EMMessageBody getBody() {
        return body;
    }
}
