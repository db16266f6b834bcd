/*
 * Captures MatchingEvent as a Gson Type through TypeToken subclassing, and keeps the DataApi
 * passed in.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.score.MatchingEvent;

class MatchingEventToken extends TypeToken<MatchingEvent> {
    final DataApi requests;

    MatchingEventToken(DataApi requests) {
        this.requests = requests;
    }
}
