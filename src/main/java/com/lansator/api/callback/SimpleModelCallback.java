/*
 * Relays a bare-model reply to MobileCheckCallback.onVerifyCodeSent, judged by its code alone.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.api.account.callback.MobileCheckCallback;

import java.net.HttpURLConnection;

/**
 * 基础信息的回调,
 * <p>
 * 以code为准，判断是否成功
 */
class SimpleModelCallback implements ApiCallback<ABaseModel> {
    final AccountApi owner;
    final MobileCheckCallback callback;


    SimpleModelCallback(AccountApi owner, MobileCheckCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, ABaseModel data, String message) {
        // Code 0 gives 200, and any other code (for example 1) gives 400. The model is forwarded
        // either way, while a failed request gives 404 and null.
        boolean res = data.getCode() == 0;
        callback.onVerifyCodeSent(res ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        callback.onVerifyCodeSent(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
