/*
 * Reports the red-packet pool detail response. It sends 200 when the server code is 0 and data is
 * non-null, 400 when either test fails, and 404 with null when the request fails.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.redpkgpool.RedPkgPoolDetail;
import com.lansator.api.callback.OddsApi;

import java.net.HttpURLConnection;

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
        // Both tests must hold; e.g. a non-zero code with data present still gives 400, and the
        // detail object is passed on in both cases.
        boolean success = detail.getCode() == 0 && detail.getData() != null;


        callback.onPoolDetail(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, detail);
    }

    @Override
    public void onFailure(long id,
                          String content,
                          String error) {
        callback.onPoolDetail(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
