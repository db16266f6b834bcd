/*
 * Shows the response text as a toast when the request succeeded and the text is non-empty. Errors
 * and empty messages produce no visible result, and nothing else is notified.
 */
package com.lansator.api.callback;

import android.content.Context;
import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.util.ToastUtil;

class ToastMessageCallback implements ResultCallback<String> {

    final AccountApi _this;

    final Context context;

    ToastMessageCallback(AccountApi _this, Context context) {
        this._this = _this;
        this.context = context;
    }

    @Override
    public void onResult(ApiRequestResponse2<String> response) {
        if (!response.hasError()) {
            String message = response.getData();
            // TextUtils.isEmpty is true for both null and an empty string, so neither raises an
            // empty toast.
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.getInstance(context).show(message);
            }
        }
    }
}
