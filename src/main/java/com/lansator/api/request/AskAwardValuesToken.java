/*
 * Gson type token whose getType() yields AskAwardValues; the constructor only keeps the given
 * ApiRequests.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.ask.AskAwardValues;

class AskAwardValuesToken extends TypeToken<AskAwardValues> {
    final ApiRequests apiRequests;

    AskAwardValuesToken(ApiRequests apiRequests) {
        this.apiRequests = apiRequests;
    }
}
