package com.lansator.data.api.listener;

import com.lansator.sportsapp.model.recommend.RecommendStewardShowDialog;

/**
 * Gets the result of a request: the int is 200 on success, 400 when the server refuses and 404
 * when the request fails.
 */
public interface BigOddsDataListener {
    void onResult(int code, RecommendStewardShowDialog model);
}
