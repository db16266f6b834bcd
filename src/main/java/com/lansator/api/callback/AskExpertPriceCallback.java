/*
 * Reports the expert-price response to the view. It sends 200 when the result carries data with an
 * expert-info list, 400 otherwise, and 404 with null when the request fails.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.bookask.AskExpertPriceResult;
import com.lansator.api.service.callback.AskExpertView;

import java.net.HttpURLConnection;

class AskExpertPriceCallback implements ApiCallback<AskExpertPriceResult> {

    final SportsApi _this;

    final AskExpertView callback;

    AskExpertPriceCallback(SportsApi _this, AskExpertView callback) {
        this._this = _this;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, AskExpertPriceResult result, String json) {
        // Only null is tested here, so an empty expert-info list still counts as success and is
        // reported as 200.
        boolean success = result.getData() != null && result.getData().getExpertInfos() != null;
        callback.onExpertPriceResult(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, result);
    }

    @Override
    public void onFailure(long id, String content, String error) {
        callback.onExpertPriceResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
