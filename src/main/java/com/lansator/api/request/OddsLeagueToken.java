/*
 * Captures OddsLeague as a Gson Type by subclassing TypeToken, and stores the DataApi it was
 * given.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.matchOdds.OddsLeague;

class OddsLeagueToken extends TypeToken<OddsLeague> {
    final DataApi requests;

    OddsLeagueToken(DataApi requests) {
        this.requests = requests;
    }
}
