/*
 * Captures MatchEvent as a Gson Type through TypeToken subclassing; stores the given DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.score.MatchEvent;

class MatchEventToken extends TypeToken<MatchEvent> {
    final DataApi requests;

    MatchEventToken(DataApi requests) {
        this.requests = requests;
    }
}
