/*
 * Reports a bind-mobile code request. It sends 200 only when the body is non-null and its code
 * equals 1, 400 otherwise, and 404 with null when the request fails.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.BindMobileCode;

import java.net.HttpURLConnection;

class BindMobileCodeCallback implements ApiCallback<BindMobileCode> {

    final AccountApi _this;

    final OddsApi.BindMobileView callback;

    BindMobileCodeCallback(AccountApi _this, OddsApi.BindMobileView callback) {
        this._this = _this;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, BindMobileCode middleModel, String json) {
        // Success here is code 1, not 0, and the null test comes first, so a null body gives 400
        // rather than an exception.
        boolean success =middleModel!=null&&middleModel.getCode() == 1;
        callback.onSendCodeResult(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, middleModel);
    }

    @Override
    public void onFailure(long id, String content, String error) {

        callback.onSendCodeResult(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
