package com.lansator.course.biz.push;

/**
 * A custom push message, posted on the EventBus: its action (the push's message text, such as
 * "ChangeScore") and its data (a JSON string).
 */
public class MessageEvent {
    private final String action;
    private final String data;

    public MessageEvent(String action, String data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public String getData() {
        return data;
    }
}
