/*
 * Gson TypeToken subclass whose getType() yields AskLookerList for response parsing; it keeps the
 * given ApiRequests.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.ask.AskLookerList;

class AskLookerListToken extends TypeToken<AskLookerList> {
    final ApiRequests expertService;

    AskLookerListToken(ApiRequests expertService) {
        this.expertService = expertService;
    }
}
