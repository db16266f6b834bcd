/*
 * Gson type token whose getType() yields RedPoolRewardAmount; the constructor only keeps the
 * RequestApi instance it receives.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.redpkgpool.RedPoolRewardAmount;

class RedPoolRewardAmountToken extends TypeToken<RedPoolRewardAmount> {
    final RequestApi requestApi;

    RedPoolRewardAmountToken(RequestApi requestApi) {
        this.requestApi = requestApi;
    }
}
