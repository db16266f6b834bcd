package com.lansator.sportsapp.model.evbus;

/**
 * EventBus event: the number of unread messages changed.
 */
public class MsgCountEvent {
    private final int count;

    public MsgCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
