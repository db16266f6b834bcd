/*
 * Reports whether a verification code was sent. Success needs no transport error, a non-null
 * RegisterVerifyCode and a payload code of 1, where the update adapters expect 0. The payload,
 * which may be null, is passed to SendCodeListener on both paths.
 */
package com.lansator.bst.api.account;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.account.RegisterVerifyCode;

class VerifyCodeCallback implements ResultCallback<RegisterVerifyCode> {
    final AccountService service;
    final Context context;
    final AccountListeners.SendCodeListener callback;

    VerifyCodeCallback(AccountService service, Context context, AccountListeners.SendCodeListener callback) {
        this.service = service;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<RegisterVerifyCode> response) {
        if (!service.isContextAvailable(context)) {
            return;
        }
        boolean success = !response.hasError() && response.getData() != null && response.getData().getCode() == 1;
        callback.onVerifyCodeResult(success, response.getData());
    }
}
