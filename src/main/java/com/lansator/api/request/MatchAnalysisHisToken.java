/*
 * Gson TypeToken subclass whose getType() yields MatchAnalysisHis; the constructor stores the
 * given DataApi reference.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.score.MatchAnalysisHis;

class MatchAnalysisHisToken extends TypeToken<MatchAnalysisHis> {
    final DataApi requests;

    MatchAnalysisHisToken(DataApi requests) {
        this.requests = requests;
    }
}
