/*
 * Completes a third-platform login against the server. A response with data is saved through
 * UserService and reported as 200, a response without data is reported as 400, and a failed
 * request is reported as 404 with null. The ThirdPlatformInfo given at construction is passed back
 * in every case, so the view can tell which platform the attempt used.
 */
package com.lansator.api.callback;

import com.lansator.api.account.callback.LoginView;
import android.content.Context;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.ThirdPlatformInfo;
import com.lansator.sportsapp.service.UserService;

import java.net.HttpURLConnection;

class ThirdPlatformLoginCallback implements ApiCallback<LoginResult> {

    final AccountApi _this;

    final LoginView callback;
    /**
     * Not read here; it is only echoed back to the view with each result.
     */
    final ThirdPlatformInfo info;
    /**
     * Needed only to hand to UserService when saving the logged-in user's data.
     */
    final Context context;

    ThirdPlatformLoginCallback(AccountApi _this,
                        Context context,
                        LoginView callback,
                        ThirdPlatformInfo info) {
        this._this = _this;
        this.context = context;
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void onSuccess(long id, LoginResult result, String json) {
        boolean success = result.getData() != null;
        // The user data is saved before the view hears of success, and is not saved at all when
        // the response carries no data.
        if (success) {
            UserService.getInstance().saveUserInfo(context, result.getData());
        }
        callback.onLoginResult(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, result, info);
    }

    @Override
    public void onFailure(long id, String content, String error) {
        callback.onLoginResult(HttpURLConnection.HTTP_NOT_FOUND, null, info);
    }
}
