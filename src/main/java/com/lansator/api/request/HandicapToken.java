package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.matchOdds.Handicap;

/**
 * Gson target type Handicap; the constructor stores the owning SportsRequests.
 */
class HandicapToken extends TypeToken<Handicap> {
    final SportsRequests requests;

    HandicapToken(SportsRequests requests) {
        this.requests = requests;
    }
}
