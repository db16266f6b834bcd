/*
 * Gson TypeToken subclass producing the MatchJiFenInfo Type for parsing; the constructor keeps the
 * given DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.score.MatchJiFenInfo;

class MatchJiFenInfoToken extends TypeToken<MatchJiFenInfo> {
    final DataApi requests;

    MatchJiFenInfoToken(DataApi requests) {
        this.requests = requests;
    }
}
