/*
 * Subclassing TypeToken keeps MatchSchedulesModel as a runtime Type for Gson; the constructor
 * stores the given ApiRequests.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.MatchSchedulesModel;

class MatchSchedulesModelToken extends TypeToken<MatchSchedulesModel> {
    final ApiRequests apiRequests;

    MatchSchedulesModelToken(ApiRequests apiRequests) {
        this.apiRequests = apiRequests;
    }
}
