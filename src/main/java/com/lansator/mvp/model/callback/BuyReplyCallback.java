package com.lansator.mvp.model.callback;

import com.lansator.sportsapp.model.bookask.RewardAnswerResult;

/**
 * Gets the result of a request: the int is 200 on success, 400 when the server refuses and 404
 * when the request fails.
 */
public interface BuyReplyCallback {
    void onResult(int code, RewardAnswerResult result);
}
