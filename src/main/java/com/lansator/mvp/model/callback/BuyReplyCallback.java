package com.lansator.mvp.model.callback;

import com.lansator.sportsapp.model.bookask.RewardAnswerResult;

/**
 * Gets the result of a request of the app.
 */
public interface BuyReplyCallback {
    void onResult(int code, RewardAnswerResult result);
}
