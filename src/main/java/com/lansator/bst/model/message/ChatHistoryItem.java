/*
 * A chat history entry of content and id strings, read only.
 */
package com.lansator.bst.model.message;

public class ChatHistoryItem {
    private String content;
    private String id;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }
}
