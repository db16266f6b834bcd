package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.matchOdds.Handicap;

/**
 * Gson target type Handicap; the constructor stores the owning DataApi.
 */
class HandicapToken extends TypeToken<Handicap> {
    final DataApi requests;

    HandicapToken(DataApi requests) {
        this.requests = requests;
    }
}
