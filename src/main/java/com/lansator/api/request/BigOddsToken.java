/*
 * Gson type token whose getType() yields BigOdds; the constructor only stores the DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.dataActuary.BigOdds;

class BigOddsToken extends TypeToken<BigOdds> {
    final DataApi dataApi;

    BigOddsToken(DataApi dataApi) {
        this.dataApi = dataApi;
    }
}
