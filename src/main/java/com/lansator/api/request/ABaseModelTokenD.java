/*
 * Gson type token whose getType() yields ABaseModel; the constructor just keeps the given
 * RequestApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.ABaseModel;

class ABaseModelTokenD extends TypeToken<ABaseModel> {
    final RequestApi requestApi;

    ABaseModelTokenD(RequestApi requestApi) {
        this.requestApi = requestApi;
    }
}
