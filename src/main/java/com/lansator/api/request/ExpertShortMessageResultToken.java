/*
 * Subclassing TypeToken keeps ExpertShortMessageResult as a runtime Type for Gson parsing; the
 * constructor stores the given ApiRequests.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.bookask.ExpertShortMessageResult;

class ExpertShortMessageResultToken extends TypeToken<ExpertShortMessageResult> {
    final ApiRequests apiRequests;

    ExpertShortMessageResultToken(ApiRequests apiRequests) {
        this.apiRequests = apiRequests;
    }
}
