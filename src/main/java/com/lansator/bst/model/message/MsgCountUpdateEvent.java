/*
 * Carries two unread counts and their sum in an event object built once through the constructor.
 * None of the three values has a setter, so the sum always matches the two parts passed in.
 */
package com.lansator.bst.model.message;

public class MsgCountUpdateEvent {
    private int msgCount;
    private int groupCount;
    private int count;

    /**
     * count is the sum that a single message badge shows.
     */
    public MsgCountUpdateEvent(int msgCount, int groupCount) {
        this.msgCount = msgCount;
        this.groupCount = groupCount;
        // Computed once here. For example, msgCount 3 and groupCount 2 give count 5. The int
        // addition wraps around if the sum passes Integer.MAX_VALUE.
        this.count = msgCount + groupCount;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public int getCount() {
        return count;
    }
}
