package com.lansator.bst.model.message;

public class MsgCountUpdateEvent {
    private int msgCount;
    private int groupCount;
    private int count;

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
