/*
 * Gson TypeToken subclass whose getType() yields ChangeHandicapSingleOdds for parsing; the
 * constructor keeps the supplied DataApi reference.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapSingleOdds;

class ChangeHandicapSingleOddsToken extends TypeToken<ChangeHandicapSingleOdds> {
    final DataApi requests;

    ChangeHandicapSingleOddsToken(DataApi requests) {
        this.requests = requests;
    }
}
