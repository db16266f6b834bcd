/*
 * Subclassing TypeToken keeps AskExpertPriceResult as a runtime Type for Gson; the constructor
 * stores the ApiRequests.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.bookask.AskExpertPriceResult;

class AskExpertPriceResultToken extends TypeToken<AskExpertPriceResult> {
    final ApiRequests apiRequests;

    AskExpertPriceResultToken(ApiRequests apiRequests) {
        this.apiRequests = apiRequests;
    }
}
