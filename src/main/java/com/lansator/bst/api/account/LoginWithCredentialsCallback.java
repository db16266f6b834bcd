/*
 * Adapts a mobile-binding reply to LoginCredentialsListener. It saves the user and posts
 * LoginEvent(true) only when the reply has no error, carries a user payload and has status 1. The
 * mobile and code values given at construction are returned to the listener together with the
 * outcome.
 */
package com.lansator.bst.api.account;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.service.UserService;

import org.greenrobot.eventbus.EventBus;

class LoginWithCredentialsCallback implements ResultCallback<LoginResult> {
    final AccountService service;
    final Context context;
    final AccountListeners.LoginCredentialsListener callback;
    final String mobile;
    /**
     * AccountService.bindMobile fills this with its icon argument.
     */
    final String code;

    LoginWithCredentialsCallback(AccountService service, Context context, AccountListeners.LoginCredentialsListener callback, String mobile, String code) {
        this.service = service;
        this.context = context;
        this.callback = callback;
        this.mobile = mobile;
        this.code = code;
    }

    @Override
    public void onResult(ApiRequestResponse2<LoginResult> response) {
        if (!service.isContextAvailable(context)) {
            return;
        }
        LoginResult data = response.getData();
        boolean error = response.hasError() || data == null || data.getData() == null || data.getStatus() != 1;

        if (!error) {
            UserService.getInstance().saveUser(context, data.getData());
            EventBus.getDefault().post(new LoginEvent(true));
        }
        // Reached for both outcomes. On failure the stored user is unchanged and the reply may be
        // null.
        callback.onBindResult(!error, data, mobile, code);
    }
}
