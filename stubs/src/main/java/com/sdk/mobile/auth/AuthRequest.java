// Stand-in for the carrier one-key login SDK's AuthRequest (com.sdk.mobile.auth, not served): the
// requests to the carriers' number and auth servers, which can't be reached here. Every request
// answers its callback with a failure.
package com.sdk.mobile.auth;

import android.content.Context;

import com.sdk.base.api.CallBack;

public class AuthRequest<T> {
    static final int ERROR_UNAVAILABLE = 302001;
    private final CallBack<T> callBack;

    public AuthRequest(Context context, int timeout, CallBack<T> callBack) {
        this.callBack = callBack;
    }

    public AuthRequest(Context context, CallBack<T> callBack) {
        this(context, 0, callBack);
    }

    private void unavailable() {
        if (callBack != null) {
            callBack.onFailed(ERROR_UNAVAILABLE, 0, "运营商认证服务不可用");
        }
    }

    public void requestAuthCode(String seq, int type) {
        unavailable();
    }

    public void requestByServiceType(int type) {
        unavailable();
    }

    public void authWithCache(String cacheInfo, boolean inBackground) {
        unavailable();
    }

    public void authPhone(String phone) {
        unavailable();
    }

    public void verifyPhoneCode(String code, String msg) {
        unavailable();
    }
}
