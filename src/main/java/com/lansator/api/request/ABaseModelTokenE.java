/*
 * Subclassing TypeToken lets getType() return ABaseModel; the constructor only stores the
 * RequestApi passed in.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.ABaseModel;

class ABaseModelTokenE extends TypeToken<ABaseModel> {
    final RequestApi requestApi;

    ABaseModelTokenE(RequestApi requestApi) {
        this.requestApi = requestApi;
    }
}
