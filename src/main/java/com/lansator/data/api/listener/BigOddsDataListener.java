package com.lansator.data.api.listener;

import com.lansator.sportsapp.model.recommend.RecommendStewardShowDialog;

/**
 * Gets the result of a request of the app.
 */
public interface BigOddsDataListener {
    void onResult(int code, RecommendStewardShowDialog model);
}
