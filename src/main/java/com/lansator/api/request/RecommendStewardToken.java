/*
 * Subclassing TypeToken lets getType() return RecommendSteward for Gson; the constructor stores
 * the given RequestApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.recommend.RecommendSteward;

class RecommendStewardToken extends TypeToken<RecommendSteward> {
    final RequestApi requestApi;

    RecommendStewardToken(RequestApi requestApi) {
        this.requestApi = requestApi;
    }
}
