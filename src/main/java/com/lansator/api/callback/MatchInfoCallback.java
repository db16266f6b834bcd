/*
 * Reports the match-info response through onResult. It sends 200 when the server code is 0 and
 * data is present, 400 otherwise, and 404 with null when the request fails.
 */
package com.lansator.api.callback;

import com.lansator.mvp.model.OddsApi;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.score.MatchInfo;

import java.net.HttpURLConnection;

class MatchInfoCallback implements ApiCallback<MatchInfo> {

    final MatchDataRepository _this;

    final OddsApi.MatchInfoView callback;

    MatchInfoCallback(MatchDataRepository _this,
                      OddsApi.MatchInfoView callback) {

        this._this = _this;

        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, MatchInfo info, String json) {
        // Code 0 marks success; any other code, or missing data, gives 400 while still passing the
        // object on.
        boolean success = info.getCode() == 0 && info.getData() != null;
        callback.onResult(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, info);
    }

    @Override
    public void onFailure(long id, String content, String error) {
        callback.onResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
