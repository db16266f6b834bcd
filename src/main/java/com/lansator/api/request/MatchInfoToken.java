/*
 * Gson type token whose getType() yields MatchInfo; the constructor only stores the DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.score.MatchInfo;

class MatchInfoToken extends TypeToken<MatchInfo> {
    final DataApi dataApi;

    MatchInfoToken(DataApi dataApi) {
        this.dataApi = dataApi;
    }
}
