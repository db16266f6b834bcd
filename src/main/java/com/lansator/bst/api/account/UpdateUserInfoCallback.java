/*
 * Reports a profile update to UpdateUserInfoListener. Success is read from the payload: the
 * UpdateUserInfoResult must exist and its own code must be 0. NewUserInfoCallback, by contrast,
 * checks the response-level code. No user is saved locally here.
 */
package com.lansator.bst.api.account;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.account.UpdateUserInfoResult;

class UpdateUserInfoCallback implements ResultCallback<UpdateUserInfoResult> {
    final AccountService service;
    final Context context;
    final AccountListeners.UpdateUserInfoListener callback;

    UpdateUserInfoCallback(AccountService service, Context context, AccountListeners.UpdateUserInfoListener callback) {
        this.service = service;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<UpdateUserInfoResult> listApiRequestResponse) {
        if (!service.isContextAvailable(context)) {
            return;
        }
        UpdateUserInfoResult data = listApiRequestResponse.getData();;
        boolean success = !listApiRequestResponse.hasError() && data != null && data.getCode() == 0;

        callback.onUserInfoUpdated(success, data);
    }
}
