package com.lansator.api.http;

/**
 * Result of a request sent through RequestSender, delivered on the main thread. id is the flag the
 * caller passed to the sender. On success data is the body parsed into the request's Type, or the
 * body text itself when no Type was given.
 */
public interface ApiCallback<T> {

    void onSuccess(long id, T data, String responseString);

    /**
     * error is the HTTP status or exception name, message the text that explains it.
     */
    void onFailure(long id, String error, String message);
}
