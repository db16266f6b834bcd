/*
 * Converts the odds-change detail response into a status. It sends 200 when the server code is 0
 * and data is present, 400 otherwise, and 404 with null when the request fails.
 */
package com.lansator.api.callback;

import com.lansator.mvp.model.OddsApi;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.dataActuary.BigOddsChangeDetail;

import java.net.HttpURLConnection;

class BigOddsChangeDetailCallback implements ApiCallback<BigOddsChangeDetail> {

    final MatchDataRepository _this;

    final OddsApi.BigOddsChangeView callback;

    BigOddsChangeDetailCallback(MatchDataRepository _this,
                                OddsApi.BigOddsChangeView callback) {
        this._this = _this;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, BigOddsChangeDetail detail, String json) {
        // Code 0 is the success value; a body that has data but a non-zero code still yields 400,
        // and the body is passed on either way.
        boolean success = detail.getCode() == 0 && detail.getData() != null;
        callback.onResult(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, detail);
    }

    @Override
    public void onFailure(long id, String content, String error) {
        callback.onResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
