package com.lansator.im.chat;

/**
 * Handles the string stored under one attribute key of an incoming IM message.
 */
public interface AttributeHandler<T> {
    void handle(String content);

    String getKey();
}
