package com.lansator.net.api.view;

import com.lansator.sportsapp.model.recommend.RecommendSteward;

/**
 * Gets the result of a request of the app.
 */
public interface RecommendStewardListener {
    void onResult(int code, RecommendSteward model);
}
