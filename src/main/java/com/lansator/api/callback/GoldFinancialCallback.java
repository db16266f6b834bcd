/*
 * Relays a gold-financial response to a ui.GoldFinancialCallback as a status code and model. A
 * parsed reply with code 0 and data yields 200, any other parsed reply 400, and a transport
 * failure 404 with null.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.financial.GoldFinancial;
import com.lansator.data.api.ui;

import java.net.HttpURLConnection;

class GoldFinancialCallback implements ApiCallback<GoldFinancial> {
    final MemberApi owner;
    final ui.GoldFinancialCallback callback;

    GoldFinancialCallback(MemberApi owner, ui.GoldFinancialCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long l, GoldFinancial goldFinancial, String s) {
        // The code check runs first, so a non-zero code yields 400 even when data is present.
        boolean ok = goldFinancial.getCode() == 0 && goldFinancial.getData() != null;

        callback.onGoldFinancialLoaded(ok ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, goldFinancial);
    }

    @Override
    public void onFailure(long l, String s, String s1) {
        callback.onGoldFinancialLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
