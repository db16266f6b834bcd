/*
 * Reports the home-page response. It sends 200 when the server code is 0 and data is present, 400
 * when either test fails, and 404 with null when the request fails.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.home.HomePageData;

import java.net.HttpURLConnection;

class HomePageDataCallback implements ApiCallback<HomePageData> {

    final MatchDataRepository _this;

    final OddsApi.HomePageView callback;

    HomePageDataCallback(MatchDataRepository _this, OddsApi.HomePageView callback) {
        this._this = _this;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, HomePageData data, String json) {
        // A non-zero code gives 400 even if data is present, and the body is still passed to the
        // view for inspection.
        boolean success = data.getCode() == 0 && data.getData() != null;
        callback.onDataLoaded(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long id, String content, String error) {
        callback.onDataLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
