/*
 * Gson type token whose getType() yields OddsTime; the constructor only stores the DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.matchOdds.OddsTime;

class OddsTimeToken extends TypeToken<OddsTime> {
    final DataApi dataApi;

    OddsTimeToken(DataApi dataApi) {
        this.dataApi = dataApi;
    }
}
