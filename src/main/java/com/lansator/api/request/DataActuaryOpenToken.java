/*
 * Subclassing TypeToken keeps DataActuaryOpen as a runtime Type for Gson; the constructor stores
 * the RequestApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.dataActuary.DataActuaryOpen;

class DataActuaryOpenToken extends TypeToken<DataActuaryOpen> {
    final RequestApi requestApi;

    DataActuaryOpenToken(RequestApi requestApi) {
        this.requestApi = requestApi;
    }
}
