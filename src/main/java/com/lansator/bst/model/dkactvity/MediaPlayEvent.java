package com.lansator.bst.model.dkactvity;

/**
 * Posted on the EventBus to tell media players in a chat screen what happened (event code, for
 * example 3 when another player starts).
 */
public class MediaPlayEvent {
    private final int event;

    public MediaPlayEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
