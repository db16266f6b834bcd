/*
 * Checks the failure paths of two SDK managers. UiOauthManager.openOauthActivityForCode is called
 * with no SDK context, then with a zero timeout, then with valid settings, and each call's code
 * and message are collected in call order. InitCacheManager then gets an unknown service type and
 * a malformed cached result, and both failures must reach onFailed with their messages.
 */
package com.sdk.mobile.manager;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.sdk.base.api.CallBack;
import com.sdk.base.api.OauthListener;
import com.sdk.base.framework.bean.OauthResultMode;
import com.sdk.base.module.manager.SDKManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The auth page request checks the SDK state and its settings, then reports the carrier's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiOauthManagerTest {

    @Test
    public void authCodeRequestReportsSetupErrorsAndTheCarrierAnswer() {
        final List<String> answers = new ArrayList<>();
        // onSuccess records "ok" with the code and onFailed records the code and message, so the
        // list shows both the path taken and the values.
        OauthListener listener = new OauthListener() {
            public void onSuccess(OauthResultMode result, Object screen) {
                answers.add("ok " + result.getCode());
            }

            public void onFailed(OauthResultMode result, Object screen) {
                answers.add(result.getCode() + " " + result.getMsg());
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        UiOauthManager manager = UiOauthManager.getInstance(app);
        // With SDKManager.mContext null, the first request fails with code 1 and the "not
        // initialized" message; the context is restored right after.
        SDKManager.mContext = null;
        manager.openOauthActivityForCode(new UiConfig(1, 30), listener);
        SDKManager.mContext = app;
        // A zero second argument to UiConfig is rejected with code 1 as an invalid timeout, while
        // 30 passes.
        manager.openOauthActivityForCode(new UiConfig(1, 0), listener);
        // With a context and a valid timeout, the request gets past the setup checks and is
        // answered with the carrier's code 302001, "service unavailable".
        manager.openOauthActivityForCode(new UiConfig(1, 30), listener);
        // No looper is run, so all three answers must already be in the list when the calls
        // return, in call order.
        assertEquals("[1 服务未初始化!, 1 超时时间不合法!, 302001 运营商认证服务不可用]", answers.toString());

        final List<String> failures = new ArrayList<>();
        CallBack<Object> callBack = new CallBack<Object>() {
            public void onSuccess(int code, String message, int status, Object result, String traceId) {
                failures.add("ok");
            }

            public void onFailed(int code, int status, String message) {
                failures.add(message);
            }
        };
        InitCacheManager cache = InitCacheManager.getInstance(app);
        // Service type 2 is rejected: the message says only number retrieval and authentication
        // are allowed.
        cache.requestByServiceType(2, 30, callBack);
        cache.authWithCache("short", 30, callBack);
        // Both failures arrive through onFailed, and only their messages are recorded.
        assertEquals("[serviceType 只能为取号、认证, 初始化结果信息错误]", failures.toString());
    }
}
