package com.lansator.api.callback;

import android.content.Context;

import com.lansator.mvp.model.OddsApi;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.ThirdPlatformInfo;
import com.lansator.sportsapp.service.UserService;

class LoginResultCallback implements ApiCallback<LoginResult> {

    final AccountApi _this;

    final OddsApi.LoginView callback;
    /**
     * The platform info is returned with every result, failures included, so the view receives it
     * on each path.
     */
    final ThirdPlatformInfo info;
    final Context context;

    LoginResultCallback(AccountApi _this,
                        Context context,
                        OddsApi.LoginView callback,
                        ThirdPlatformInfo info) {
        this._this = _this;
        this.context = context;
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void onSuccess(long id, LoginResult result, String json) {
        // Only the presence of data decides success; the server code is not checked. User info is
        // saved before the view is told.
        boolean success = result.getData() != null;
        if (success) {
            UserService.getInstance().saveUserInfo(context, result.getData());
        }
        callback.onResult(success ? 200 : 400, result, info);
    }

    @Override
    public void onFailure(long id, String content, String error) {
        callback.onResult(404, null, info);
    }
}
