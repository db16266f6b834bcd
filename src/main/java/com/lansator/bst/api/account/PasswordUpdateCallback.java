/*
 * Reports a password change to PasswordListener and counts it as successful only when the response
 * code is 0. hasError() is not consulted, and the parsed BaseModel, which may be null, is passed
 * along either way.
 */
package com.lansator.bst.api.account;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.BaseModel;

class PasswordUpdateCallback implements ResultCallback<BaseModel> {
    final AccountService service;
    final Context context;
    final AccountListeners.PasswordListener callback;

    PasswordUpdateCallback(AccountService service, Context context, AccountListeners.PasswordListener callback) {
        this.service = service;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<BaseModel> response) {
        if (!service.isContextAvailable(context)) {
            return;
        }
        boolean success = response.getCode() == 0;
        callback.onResult(success, response.getData());
    }
}
