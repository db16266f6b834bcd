/*
 * Turns the login info string fetched from the server into an Alipay authorization code, then
 * chains the user-info request on that code as a flatMap step. It opens the Alipay AuthTask with
 * the context of the given LoginServerApi, then calls the given LoginApi with the resulting code.
 */
package com.lansator.bst.api.login;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.lansator.api.ApiException;
import com.lansator.bst.model.login.AlipayLoginInfo;
import com.lansator.bst.model.login.AlipayUserInfo;
import com.lansator.sportsapp.biz.pay.alipay.AuthResult;
import com.lansator.sportsapp.core.AppLog;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

class AlipayAuthFunction implements Function<AlipayLoginInfo, ObservableSource<AlipayUserInfo>> {
    final LoginServerApi api;
    final LoginApi loginApi;

    AlipayAuthFunction(LoginServerApi api, LoginApi loginApi) {
        this.api = api;
        this.loginApi = loginApi;
    }

    @Override
    public ObservableSource<AlipayUserInfo> apply(AlipayLoginInfo info) throws Exception {
        // With null info or an empty info string, Alipay is skipped and the request below is sent
        // with this empty code.
        String authCode = "";
        if (info != null && !TextUtils.isEmpty(info.getInfoStr())) {
            String infoStr = info.getInfoStr();
            // The context is cast to Activity, so the LoginServerApi must be built with an
            // Activity context; otherwise this throws ClassCastException.
            Map<String, String> map = new AuthTask(((Activity) api.getContext())).authV2(infoStr, true);
            AuthResult result = new AuthResult(map, true);
            // Both the status and the code must match exactly. Otherwise the thrown ApiException
            // becomes an onError of the chained Observable, and no user-info request is made.
            if (!TextUtils.equals(result.getResultStatus(), "9000") || !TextUtils.equals(result.getResultCode(), "200")) {
                throw new ApiException(-1, 0, "授权失败");
            } else {
                authCode = result.getAuthCode();
                AppLog.logInfo("alipay", "authCode received");
            }

        }
        return loginApi.getAlipayUserInfo(authCode);
    }
}
