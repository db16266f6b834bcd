/*
 * Handles the user-info response. On code 0 with data, it saves the user through UserService and
 * then copies AppState.user into MyApplication as the current user. The view then gets 200, or 400
 * when the check fails. It gets 404 with null when the request itself fails.
 */
package com.lansator.api.callback;

import android.content.Context;

import com.lansator.data.remote.OddsApi;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.usercenter.UserInfoResult;
import com.lansator.sportsapp.service.UserService;

import java.net.HttpURLConnection;

class UserInfoResultCallback implements ApiCallback<UserInfoResult> {

    final Context context;

    final AccountApi _this;

    final OddsApi.UserInfoCallback callback;

    UserInfoResultCallback(AccountApi _this, Context context, OddsApi.UserInfoCallback callback) {
        this._this = _this;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, UserInfoResult result, String json) {
        // Code 0 and non-null data are both required; otherwise nothing is saved and the view
        // still receives the result object with 400.
        boolean success = result.getCode() == 0 && result.getData() != null;
        if (success) {
            UserService.getInstance().saveUserInfo(context, result.getData());
            // AppState.user is read only after the save, and is passed on only when it is
            // non-null.
            User user = AppState.user;
            // A null AppState.user leaves MyApplication's current user unchanged, yet the view is
            // still told 200.
            if (user != null) {
                MyApplication.setCurrentUser(user);
            }
        }
        callback.onUserInfo(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, result);
    }

    @Override
    public void onFailure(long code, String content, String error) {
        callback.onUserInfo(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
