/*
 * Subclassing TypeToken lets getType() return AskLookerList for Gson; the constructor stores the
 * given ApiRequests.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.ask.AskLookerList;

class AskLookerListToken2 extends TypeToken<AskLookerList> {
    final ApiRequests apiRequests;

    AskLookerListToken2(ApiRequests apiRequests) {
        this.apiRequests = apiRequests;
    }
}
