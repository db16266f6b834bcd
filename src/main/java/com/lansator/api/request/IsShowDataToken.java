package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.IsShowData;

/**
 * Supplies the IsShowData type to Gson through getType().
 */
class IsShowDataToken extends TypeToken<IsShowData> {
    final RequestService requestService;

    IsShowDataToken(RequestService requestService) {
        this.requestService = requestService;
    }
}
