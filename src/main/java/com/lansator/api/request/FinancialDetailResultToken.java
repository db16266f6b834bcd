/*
 * Gson type token whose getType() yields FinancialDetailResult; the constructor only keeps the
 * ApiRequests instance it receives.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.financial.FinancialDetailResult;

class FinancialDetailResultToken extends TypeToken<FinancialDetailResult> {
    final ApiRequests apiRequests;

    FinancialDetailResultToken(ApiRequests apiRequests) {
        this.apiRequests = apiRequests;
    }
}
