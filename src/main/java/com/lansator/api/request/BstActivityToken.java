/*
 * Gson TypeToken subclass capturing BstActivity; RequestService.getBstActivity builds it and
 * passes itself in.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.BstActivity;

class BstActivityToken extends TypeToken<BstActivity> {
    final RequestService requestService;

    BstActivityToken(RequestService requestService) {
        this.requestService = requestService;
    }
}
