package com.lansator.bst.api;

/**
 * The answer to a chat-room command (login, heartbeat); StatusMsgParser has already checked its
 * code and status, so receiving it means the command was accepted.
 */
public class ChatResponse {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
