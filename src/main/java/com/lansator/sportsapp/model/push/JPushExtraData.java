/*
 * Holds a message and a content string given at construction. Neither can change afterwards, since
 * there are no setters.
 */
package com.lansator.sportsapp.model.push;

public class JPushExtraData {
    private String message;
    private String content;

    public JPushExtraData(String message, String content) {
        this.message = message;
        this.content = content;
    }

    public String getMessage() {
        return message;
    }

    public String getContent() {
        return content;
    }
}
