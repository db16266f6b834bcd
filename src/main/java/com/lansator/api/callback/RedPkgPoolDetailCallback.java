package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.redpkgpool.RedPkgPoolDetail;
import com.lansator.api.callback.OddsApi;

class RedPkgPoolDetailCallback implements ApiCallback<RedPkgPoolDetail> {

    final AccountApi _this;

    final OddsApi.PoolDetailListener callback;

    RedPkgPoolDetailCallback(AccountApi _this,
                             OddsApi.PoolDetailListener callback) {
        this._this = _this;


        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, RedPkgPoolDetail detail, String json) {
        // The pool detail counts as loaded only with server code 0 and data. Other replies reach
        // the listener as 400, and request failures as 404 with null.
        boolean success = detail.getCode() == 0 && detail.getData() != null;


        callback.onPoolDetail(success ? 200 : 400, detail);
    }

    @Override
    public void onFailure(long id,
                          String content,
                          String error) {
        callback.onPoolDetail(404, null);
    }
}
