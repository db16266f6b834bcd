/*
 * Captures ChangeHandicapOdds as a Gson Type through TypeToken subclassing, and stores the DataApi
 * passed to its constructor.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapOdds;

class ChangeHandicapOddsToken extends TypeToken<ChangeHandicapOdds> {
    final DataApi requests;

    ChangeHandicapOddsToken(DataApi requests) {
        this.requests = requests;
    }
}
