/*
 * Gson type token whose getType() yields BigOddsDetail; the constructor only keeps the given
 * DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.dataActuary.BigOddsDetail;

class BigOddsDetailToken extends TypeToken<BigOddsDetail> {
    final DataApi dataApi;

    BigOddsDetailToken(DataApi dataApi) {
        this.dataApi = dataApi;
    }
}
