package com.lansator.api.data.listener;

import com.lansator.sportsapp.model.bookask.BuyReplyResult;

/**
 * Gets the result of a request: the int is 200 on success, 400 when the server refuses and 404
 * when the request fails.
 */
public interface CommentCallback {
    void onBuyResult(int action, BuyReplyResult result);
}
