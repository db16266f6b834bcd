/*
 * Gson TypeToken subclass whose getType() yields MatchRunOddsLog; the constructor stores the
 * supplied DataApi reference.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.score.MatchRunOddsLog;

class MatchRunOddsLogToken extends TypeToken<MatchRunOddsLog> {
    final DataApi requests;

    MatchRunOddsLogToken(DataApi requests) {
        this.requests = requests;
    }
}
