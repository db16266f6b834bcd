package com.lansator.api.user.callback;

/**
 * Gets the result of a request of the app.
 */
public interface JsonMessageView {
    void onRequestResult(int code, String message);
}
