/*
 * Captures MatchOdds as a Gson Type by subclassing TypeToken; stores the DataApi it receives.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.matchOdds.MatchOdds;

class MatchOddsToken extends TypeToken<MatchOdds> {
    final DataApi requests;

    MatchOddsToken(DataApi requests) {
        this.requests = requests;
    }
}
