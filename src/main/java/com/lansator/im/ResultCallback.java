package com.lansator.im;

/**
 * Receives one parsed result: a socket.io event's payload or a chat room's message.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
