/*
 * Gson type token whose getType() yields ABaseModel; the constructor just keeps the given
 * RequestApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.ABaseModel;

class ABaseModelTokenA extends TypeToken<ABaseModel> {
    final RequestApi requestApi;

    ABaseModelTokenA(RequestApi requestApi) {
        this.requestApi = requestApi;
    }
}
