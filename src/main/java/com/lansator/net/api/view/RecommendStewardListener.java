package com.lansator.net.api.view;

import com.lansator.sportsapp.model.recommend.RecommendSteward;

/**
 * Gets the result of a request: the int is 200 on success, 400 when the server refuses and 404
 * when the request fails.
 */
public interface RecommendStewardListener {
    void onResult(int code, RecommendSteward model);
}
