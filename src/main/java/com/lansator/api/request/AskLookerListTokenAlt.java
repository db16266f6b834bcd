/*
 * A second TypeToken for AskLookerList, built the same way and storing the given ApiRequests.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.ask.AskLookerList;

class AskLookerListTokenAlt extends TypeToken<AskLookerList> {
    final ApiRequests expertService;

    AskLookerListTokenAlt(ApiRequests expertService) {
        this.expertService = expertService;
    }
}
