/*
 * Gson TypeToken subclass capturing ABaseModel as a reflect Type; it keeps the given ApiRequests.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.ABaseModel;

class BaseModelToken extends TypeToken<ABaseModel> {
    final ApiRequests expertService;

    BaseModelToken(ApiRequests expertService) {
        this.expertService = expertService;
    }
}
