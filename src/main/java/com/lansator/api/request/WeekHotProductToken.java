/*
 * Gson TypeToken subclass whose getType() yields WeekHotProductResult for deserialization; it
 * keeps the given ApiRequests reference.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.financial.WeekHotProductResult;

class WeekHotProductToken extends TypeToken<WeekHotProductResult> {
    final ApiRequests expertService;

    WeekHotProductToken(ApiRequests expertService) {
        this.expertService = expertService;
    }
}
