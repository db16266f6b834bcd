package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.score.FiveFuture;

/**
 * Type token resolving to FiveFuture for response parsing by Gson.
 */
class FiveFutureToken extends TypeToken<FiveFuture> {
    final SportsRequests requests;

    FiveFutureToken(SportsRequests requests) {
        this.requests = requests;
    }
}
