/*
 * Gson TypeToken subclass capturing ChangeHandicapCompare as a parse target Type; the constructor
 * keeps the supplied DataApi reference.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapCompare;

class ChangeHandicapCompareToken extends TypeToken<ChangeHandicapCompare> {
    final DataApi requests;

    ChangeHandicapCompareToken(DataApi requests) {
        this.requests = requests;
    }
}
