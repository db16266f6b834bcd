/*
 * Gson TypeToken subclass whose getType() yields WeekHotSpotResult for deserialization; it keeps
 * the given ApiRequests reference.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.financial.WeekHotSpotResult;

class WeekHotSpotToken extends TypeToken<WeekHotSpotResult> {
    final ApiRequests expertService;

    WeekHotSpotToken(ApiRequests expertService) {
        this.expertService = expertService;
    }
}
