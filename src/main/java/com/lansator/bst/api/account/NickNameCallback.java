/*
 * Handles the nickname update reply, which the server returns as a full LoginResult. When it has
 * no error, a user payload and status 1, the refreshed user is saved and the same LoginEvent(true)
 * as a login is posted. The listener then gets the flag, the reply and the nickname that was
 * requested.
 */
package com.lansator.bst.api.account;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.service.UserService;

import org.greenrobot.eventbus.EventBus;

class NickNameCallback implements ResultCallback<LoginResult> {
    final AccountService service;
    final Context context;
    final AccountListeners.NickNameListener callback;
    final String nickName;

    NickNameCallback(AccountService service, Context context, AccountListeners.NickNameListener callback, String nickName) {
        this.service = service;
        this.context = context;
        this.callback = callback;
        this.nickName = nickName;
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
        callback.onNicknameUpdated(!error, data, nickName);
    }
}
