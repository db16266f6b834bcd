/*
 * Subclassing TypeToken keeps BigOddsChangeDetail as a runtime Type for Gson; the constructor
 * stores the DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.dataActuary.BigOddsChangeDetail;

class BigOddsChangeDetailToken extends TypeToken<BigOddsChangeDetail> {
    final DataApi dataApi;

    BigOddsChangeDetailToken(DataApi dataApi) {
        this.dataApi = dataApi;
    }
}
