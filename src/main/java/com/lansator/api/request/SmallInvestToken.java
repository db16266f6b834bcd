package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.lottery.SmallInvest;

/**
 * Type token whose getType() returns SmallInvest for Gson deserialization.
 */
class SmallInvestToken extends TypeToken<SmallInvest> {
    final SportsRequests requests;

    SmallInvestToken(SportsRequests requests) {
        this.requests = requests;
    }
}
