package com.lansator.im;

import com.lansator.sportsapp.model.socket.MessageData;

import java.util.Collections;
import java.util.List;

/**
 * One page of chat history, or the error that kept it from loading.
 */
public class RequestResult {
    private final boolean failed;
    private final String errorMsg;
    private final boolean latestPage;
    private final List<MessageData> messages;
    private String lastMsgId;

    public RequestResult(String errorMsg) {
        this.failed = true;
        this.errorMsg = errorMsg;
        this.latestPage = false;
        this.messages = Collections.emptyList();
    }

    /**
     * @param latestPage whether this is the newest page, the one a room loads first
     */
    public RequestResult(boolean latestPage, List<MessageData> messages) {
        this.failed = false;
        this.errorMsg = null;
        this.latestPage = latestPage;
        this.messages = messages;
    }

    public boolean isFailed() {
        return failed;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isFirstLoad() {
        return latestPage;
    }

    public List<MessageData> getMessages() {
        return messages;
    }

    /** The id to load the next older page from. */
    public String getCursor() {
        return lastMsgId;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }
}
