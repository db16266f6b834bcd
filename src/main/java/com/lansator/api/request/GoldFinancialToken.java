/*
 * Subclassing TypeToken lets getType() return GoldFinancial for Gson; the constructor stores the
 * given RequestApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.financial.GoldFinancial;

class GoldFinancialToken extends TypeToken<GoldFinancial> {
    final RequestApi requestApi;

    GoldFinancialToken(RequestApi requestApi) {
        this.requestApi = requestApi;
    }
}
