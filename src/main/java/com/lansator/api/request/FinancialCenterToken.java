/*
 * Gson TypeToken subclass whose getType() yields FinancialCenterResult for deserialization; it
 * keeps the given ApiRequests reference.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.financial.FinancialCenterResult;

class FinancialCenterToken extends TypeToken<FinancialCenterResult> {
    final ApiRequests expertService;

    FinancialCenterToken(ApiRequests expertService) {
        this.expertService = expertService;
    }
}
