/*
 * Reports a balance-record reply to OddsApi.DataCallback. Code 0 with data present gives 200, any
 * other reply gives 400, and a failed request gives 404 with null.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.usercenter.OverageRecord;
import com.lansator.network.api.OddsApi;

/**
 * 余额记录
 */
class OverageRecordCallback implements ApiCallback<OverageRecord> {
    final AccountApi owner;
    final OddsApi.DataCallback callback;


    OverageRecordCallback(AccountApi owner, OddsApi.DataCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, OverageRecord data, String message) {
        boolean res = data.getCode() == 0 && data.getData() != null;
        // Plain numbers are used instead of HttpURLConnection constants; they carry the same
        // values.
        callback.onDataLoaded(res ? 200 : 400, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        callback.onDataLoaded(404, null);
    }
}
