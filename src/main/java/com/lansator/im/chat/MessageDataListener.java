package com.lansator.im.chat;

/**
 * Receives the data an {@link AttributeHandler} parsed from a message attribute.
 */
public interface MessageDataListener<T> {
    void onData(T data);
}
