/*
 * Turns the user-info reply into a yes/no for NewUserInfoListener. Success needs no error, a
 * response-level code of 0 and a non-null NewUserInfo. The data is passed on either way, so a
 * failed call can hand over null.
 */
package com.lansator.bst.api.account;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.account.NewUserInfo;

class NewUserInfoCallback implements ResultCallback<NewUserInfo> {
    final AccountService service;
    final Context context;
    final AccountListeners.NewUserInfoListener callback;

    NewUserInfoCallback(AccountService service, Context context, AccountListeners.NewUserInfoListener callback) {
        this.service = service;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<NewUserInfo> listApiRequestResponse) {
        if (!service.isContextAvailable(context)) {
            return;
        }
        boolean success = !listApiRequestResponse.hasError() && listApiRequestResponse.getCode() == 0
                && listApiRequestResponse.getData() != null;

        callback.onUserInfoLoaded(success, listApiRequestResponse.getData());
    }
}
