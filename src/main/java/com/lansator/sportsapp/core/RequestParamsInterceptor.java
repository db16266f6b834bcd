/*
 * Adds the common parameters to AbHttpUtil requests and logs the traffic;
 * MyApplication.initHttpClient installs it. onRequest fills the same client, device, version,
 * member, language and st fields as ApiParamsProvider.getParams, and returns false. intercept logs
 * each OkHttp request URL and passes the request on unchanged, and onResponse logs the body and
 * returns false.
 */
package com.lansator.sportsapp.core;

import com.ab.http.AbRequestParams;
import com.ab.http.HttpInterceptor;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.util.KeyboardUtil;

import java.io.IOException;

class RequestParamsInterceptor implements HttpInterceptor {
    final MyApplication application;

    RequestParamsInterceptor(MyApplication application) {
        this.application = application;
    }

    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        // Only the URL is logged, under the tag "aaa"; the request goes to proceed unmodified.
        okhttp3.Request o = chain.request();
        AppLog.logInfo("aaa", "  url:" + o.url());
        return chain.proceed(o);
    }

    @Override
    public boolean onRequest(String url, AbRequestParams params) {
        params.put("client", AppConfig.CLIENT);
        params.put("device", String.valueOf(AppState.device));
        params.put("nodeId", AppConfig.NODE_ID);
        params.put("version", String.valueOf(KeyboardUtil.getPackageInfo(application).versionCode));
        params.put("versionCode", String.valueOf(KeyboardUtil.getPackageInfo(application).versionCode));
        params.put("versionName", KeyboardUtil.getPackageInfo(application).versionName);
        params.put("serial", LoginChecker.getSerial(application));

        params.put("app", AppConfig.APP);
        params.put("packageChanel", com.umeng.analytics.AnalyticsConfig.getChannel(application));

        // The logged-out defaults match ApiParamsProvider: memberId "0", with empty memberName and
        // cer.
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

        params.put("lang", AppConfig.LANG);

        params.put("st", AppState.isSt() ? "1" : "0");

        // params belongs to the caller, so a source the caller already set is kept, while the
        // fields above are put unconditionally.
        if (!params.containsKey("source")) {
            params.put("source", "Android");
        }
        return false;
    }

    @Override
    public boolean onResponse(boolean isLogin, String response) {
        // The full response body is logged under the same "aaa" tag as the URLs.
        AppLog.logInfo("aaa", "response:" + response);
        return false;
    }
}
