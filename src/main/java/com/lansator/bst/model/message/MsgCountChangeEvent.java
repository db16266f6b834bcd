package com.lansator.bst.model.message;

/**
 * Posted on the EventBus when unread counts may have changed, so badges and lists reload them.
 * msgType 0 is a chat message (IM), 1 a system message.
 */
public class MsgCountChangeEvent {
    public static final int TYPE_CHAT = 0;
    public static final int TYPE_SYS = 1;

    private final int msgType;

    public MsgCountChangeEvent(int msgType) {
        this.msgType = msgType;
    }

    public static MsgCountChangeEvent createChatEvent() {
        return new MsgCountChangeEvent(TYPE_CHAT);
    }

    public static MsgCountChangeEvent createSysEvent() {
        return new MsgCountChangeEvent(TYPE_SYS);
    }

    public int getMsgType() {
        return msgType;
    }
}
