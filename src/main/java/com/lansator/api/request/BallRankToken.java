/*
 * Gson type token whose getType() yields BallRank; the constructor just keeps the given
 * RequestApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.redpkgpool.BallRank;

class BallRankToken extends TypeToken<BallRank> {
    final RequestApi requestApi;

    BallRankToken(RequestApi requestApi) {
        this.requestApi = requestApi;
    }
}
