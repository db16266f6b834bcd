package com.lansator.bst.model.common;

/**
 * Posted on the EventBus about the analysis API token: EVENT_INVALID when the server refused it,
 * so the home screen fetches a new one; EVENT_UPLOAD to send the stored statistics.
 */
public class ApiTokenUpdateEvent {
    public static final int EVENT_INVALID = 272;
    public static final int EVENT_UPLOAD = 273;

    private final int event;

    public ApiTokenUpdateEvent(int event) {
        this.event = event;
    }

    public static ApiTokenUpdateEvent createInvalidEvent() {
        return new ApiTokenUpdateEvent(EVENT_INVALID);
    }

    public int getEvent() {
        return event;
    }
}
