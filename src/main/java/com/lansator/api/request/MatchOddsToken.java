package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.matchOdds.MatchOdds;

/**
 * Gson target type MatchOdds, obtained through getType() on this subclass.
 */
class MatchOddsToken extends TypeToken<MatchOdds> {
    final SportsRequests requests;

    MatchOddsToken(SportsRequests requests) {
        this.requests = requests;
    }
}
