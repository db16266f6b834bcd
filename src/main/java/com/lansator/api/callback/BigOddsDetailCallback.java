/*
 * Reports the detail response through onDetailLoaded. It sends 200 when the server code is 0 and
 * data is non-null, 400 when either test fails, and 404 with null when the request fails.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.dataActuary.BigOddsDetail;
import com.lansator.api.callback.OddsApi;

import java.net.HttpURLConnection;

class BigOddsDetailCallback implements ApiCallback<BigOddsDetail> {

    final MatchDataRepository _this;

    final OddsApi.BigOddsView callback;

    BigOddsDetailCallback(MatchDataRepository _this, OddsApi.BigOddsView callback) {
        this._this = _this;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, BigOddsDetail detail, String json) {
        // Both conditions must hold; e.g. code 0 with null data gives 400, though the detail
        // object is still passed on.
        boolean success = detail.getCode() == 0 && detail.getData() != null;
        callback.onDetailLoaded(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, detail);
    }

    @Override
    public void onFailure(long id, String content, String error) {
        callback.onDetailLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
