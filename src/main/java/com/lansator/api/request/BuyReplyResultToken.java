/*
 * Subclassing TypeToken lets getType() return BuyReplyResult for Gson; the constructor stores the
 * given ApiRequests.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.bookask.BuyReplyResult;

class BuyReplyResultToken extends TypeToken<BuyReplyResult> {
    final ApiRequests apiRequests;

    BuyReplyResultToken(ApiRequests apiRequests) {
        this.apiRequests = apiRequests;
    }
}
