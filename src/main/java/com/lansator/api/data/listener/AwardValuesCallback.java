package com.lansator.api.data.listener;

import com.lansator.sportsapp.model.bookask.QuestionShareResult;

/**
 * Gets the result of a request of the app.
 */
public interface AwardValuesCallback {
    void onResult(int code, QuestionShareResult result);
}
