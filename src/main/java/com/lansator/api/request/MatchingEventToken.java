package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.score.MatchingEvent;

/**
 * Subclassing TypeToken lets getType() return MatchingEvent for Gson to parse.
 */
class MatchingEventToken extends TypeToken<MatchingEvent> {
    final SportsRequests requests;

    MatchingEventToken(SportsRequests requests) {
        this.requests = requests;
    }
}
