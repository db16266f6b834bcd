package com.lansator.api.data.listener;

import com.lansator.sportsapp.model.bookask.BuyReplyResult;

/**
 * Gets the result of a request of the app.
 */
public interface CommentCallback {
    void onBuyResult(int action, BuyReplyResult result);
}
