package com.lansator.sportsapp.core;

/**
 * Told by a comment dialog that its comment was posted, so the screen reloads its comments.
 */
public interface CommentCallback {
    /** @param result 1 when the comment was posted */
    void onRetry(int result);
}
