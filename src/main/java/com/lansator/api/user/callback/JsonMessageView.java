package com.lansator.api.user.callback;

/**
 * Gets the result of a request: the int is 200 on success, 400 when the server refuses and 404
 * when the request fails.
 */
public interface JsonMessageView {
    void onRequestResult(int code, String message);
}
