/*
 * Acts as the response filter for ServerApi: an error response gets its alert shown as a toast,
 * then its code is passed to ServerApi.handleErrorCode.
 */
package com.lansator.bst.api;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResponseFilter;
import com.lansator.sportsapp.util.ToastUtil;

class ApiErrorHandler implements ResponseFilter {


    final ServerApi serverApi;

    ApiErrorHandler(ServerApi serverApi) {
        this.serverApi = serverApi;
    }

    @Override
    public boolean handle(ApiRequestResponse2 data) {

        if (data.hasError()) {

            if (!TextUtils.isEmpty(data.getAlert())) {
                ToastUtil.getInstance(serverApi.getContext()).show(data.getAlert());
            }

            int code = data.getCode();
            // The toast is shown before this check, so the user sees the alert even when the code
            // is not claimed; a true result comes only from handleErrorCode.
            if (serverApi.handleErrorCode(code)) {
                return true;
            }
        }

        return false;
    }
}
