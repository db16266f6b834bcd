/*
 * Supplies the common headers and parameters for the API layer; MyApplication.initApi hands an
 * instance to ApiUtils.setInterceptor. getHeaders adds a TOKEN header only when a stored token
 * exists. getParams builds a new map on each call, so every request sees the login, device and
 * version state current at that moment. Its keys and defaults match
 * RequestParamsInterceptor.onRequest, which does the same job for AbHttpUtil requests.
 */
package com.lansator.sportsapp.core;

import android.text.TextUtils;

import com.lansator.api.ParamsInterceptor;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.util.KeyboardUtil;
import com.lansator.wxapi.AnalysisTokenStore;

import java.util.Map;

class ApiParamsProvider extends ParamsInterceptor {

    final MyApplication application;

    ApiParamsProvider(MyApplication application) {
        super();
        this.application = application;
    }

    @Override
    protected Map<String, String> getHeaders() {
        Map<String, String> params = new ParamMap<>();

        String token = AnalysisTokenStore.getToken(application);

        // A null or empty token leaves the map empty, so a request made before a token is stored
        // carries no TOKEN header.
        if (!TextUtils.isEmpty(token)) {
            params.put("TOKEN", token);
        }

        return params;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new ParamMap<>();
        params.put("client", AppConfig.CLIENT);
        params.put("device", String.valueOf(AppState.device));
        params.put("nodeId", AppConfig.NODE_ID);
        // version and versionCode carry the same integer as text, e.g. both "57" when versionCode
        // is 57, and versionName carries the display string.
        params.put("version", String.valueOf(KeyboardUtil.getPackageInfo(application).versionCode));
        params.put("versionCode", String.valueOf(KeyboardUtil.getPackageInfo(application).versionCode));
        params.put("versionName", KeyboardUtil.getPackageInfo(application).versionName);
        params.put("serial", LoginChecker.getSerial(application));

        params.put("app", AppConfig.APP);
        params.put("packageChanel", com.umeng.analytics.AnalyticsConfig.getChannel(application));

        // When logged out the defaults stay: memberId "0", with empty memberName and cer. When
        // logged in, the user is read through MyApplication.getCurrentUser and so through
        // UserService.
        String memberId = "0";
        String aes = "";
        String aesJson = "";

        if (LoginChecker.isLoggedIn()) {
            User user = MyApplication.getCurrentUser();
            memberId = user.getMemberId();
            aes = user.getCryptoCer();
            aesJson = user.getMemberName();
        }

        params.put("memberId", memberId);
        params.put("memberName", aesJson);
        params.put("cer", aes);

        params.put("st", AppState.isSt() ? "1" : "0");

        params.put("lang", AppConfig.LANG);

        // Every other key is put unconditionally, but source keeps any existing entry and only
        // falls back to "Android".
        if (!params.containsKey("source")) {
            params.put("source", "Android");
        }
        return params;
    }
}
