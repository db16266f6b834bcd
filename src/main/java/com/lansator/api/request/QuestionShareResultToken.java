/*
 * Gson type token whose getType() yields QuestionShareResult; the constructor only keeps the
 * ApiRequests instance it receives.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.bookask.QuestionShareResult;

class QuestionShareResultToken extends TypeToken<QuestionShareResult> {
    final ApiRequests apiRequests;

    QuestionShareResultToken(ApiRequests apiRequests) {
        this.apiRequests = apiRequests;
    }
}
