package com.lansator.api.callback;

import com.lansator.net.api.view.GoldFinancialView;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.financial.GoldFinancial;

class GoldFinancialCallback implements ApiCallback<GoldFinancial> {
    final MemberApi owner;
    final GoldFinancialView callback;

    GoldFinancialCallback(MemberApi owner, GoldFinancialView callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long l, GoldFinancial goldFinancial, String s) {
        boolean ok = goldFinancial.getCode() == 0 && goldFinancial.getData() != null;

        callback.onFinancialResult(ok ? 200 : 400, goldFinancial);
    }

    @Override
    public void onFailure(long l, String s, String s1) {
        callback.onFinancialResult(404, null);
    }
}
