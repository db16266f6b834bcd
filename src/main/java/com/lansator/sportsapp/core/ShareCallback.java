package com.lansator.sportsapp.core;

import com.lansator.api.data.listener.AwardValuesCallback;
import com.lansator.sportsapp.model.bookask.QuestionShareResult;

/**
 * A question screen that shares a question (SportsApi.shareQuestion) and hears the result as
 * onShareResult: 200 shared, 400 refused, 404 the request failed.
 */
public interface ShareCallback extends AwardValuesCallback {

    void onShareResult(int code, QuestionShareResult result);

    @Override
    default void onResult(int code, QuestionShareResult result) {
        onShareResult(code, result);
    }
}
