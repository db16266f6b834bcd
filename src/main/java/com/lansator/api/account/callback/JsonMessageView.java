package com.lansator.api.account.callback;

/**
 * Gets the result of a request of the app.
 */
public interface JsonMessageView {
    void onVerifyCodeError(int statusCode, String content);
}
