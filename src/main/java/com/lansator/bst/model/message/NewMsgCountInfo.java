package com.lansator.bst.model.message;

/**
 * The counts of unread messages (api/message/getNewMsgCount).
 */
public class NewMsgCountInfo {
    /** Unread system and one-to-one chat messages. */
    private int msgCount;
    /** Unread messages of the user's chat groups. */
    private int groupCount;

    public int getMsgCount() {
        return msgCount;
    }

    public int getGroupCount() {
        return groupCount;
    }
}
