/*
 * Gson type token whose getType() yields DataActuaryBuyResult; the constructor only keeps the
 * RequestApi instance it receives.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyResult;

class DataActuaryBuyResultToken extends TypeToken<DataActuaryBuyResult> {
    final RequestApi requestApi;

    DataActuaryBuyResultToken(RequestApi requestApi) {
        this.requestApi = requestApi;
    }
}
