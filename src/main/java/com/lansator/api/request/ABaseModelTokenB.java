/*
 * Gson type token that resolves to ABaseModel; its constructor only stores the ApiRequests passed
 * in.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.ABaseModel;

class ABaseModelTokenB extends TypeToken<ABaseModel> {
    final ApiRequests apiRequests;

    ABaseModelTokenB(ApiRequests apiRequests) {
        this.apiRequests = apiRequests;
    }
}
