/*
 * Gson type token whose getType() yields RewardAnswerResult; the constructor only keeps the
 * ApiRequests instance it receives.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.bookask.RewardAnswerResult;

class RewardAnswerResultToken extends TypeToken<RewardAnswerResult> {
    final ApiRequests apiRequests;

    RewardAnswerResultToken(ApiRequests apiRequests) {
        this.apiRequests = apiRequests;
    }
}
