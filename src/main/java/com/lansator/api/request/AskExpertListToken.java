/*
 * Gson TypeToken subclass whose getType() yields AskExpertListResult for deserialization; it also
 * holds the ApiRequests passed in.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.bookask.AskExpertListResult;

class AskExpertListToken extends TypeToken<AskExpertListResult> {
    final ApiRequests expertService;

    AskExpertListToken(ApiRequests expertService) {
        this.expertService = expertService;
    }
}
