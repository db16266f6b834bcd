/*
 * Gson TypeToken subclass whose getType() yields FinancialReportResult for deserialization; it
 * keeps the given ApiRequests reference.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.financial.FinancialReportResult;

class FinancialReportToken extends TypeToken<FinancialReportResult> {
    final ApiRequests expertService;

    FinancialReportToken(ApiRequests expertService) {
        this.expertService = expertService;
    }
}
