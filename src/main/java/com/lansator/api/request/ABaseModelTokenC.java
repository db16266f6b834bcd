/*
 * Subclassing TypeToken keeps ABaseModel as a runtime Type; the constructor stores the given
 * ApiRequests.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.ABaseModel;

class ABaseModelTokenC extends TypeToken<ABaseModel> {
    final ApiRequests apiRequests;

    ABaseModelTokenC(ApiRequests apiRequests) {
        this.apiRequests = apiRequests;
    }
}
