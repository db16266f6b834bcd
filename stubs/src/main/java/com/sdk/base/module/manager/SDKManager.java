// Stand-in for the carrier one-key login SDK's SDKManager (com.sdk.base, not served). The SDK's own
// initialisation, which would set the context, needs the carriers' servers and is not rebuilt, so
// the context stays unset and the managers report "not initialised".
package com.sdk.base.module.manager;

import android.content.Context;

import com.sdk.base.api.CallBack;

public abstract class SDKManager {
    public static Context mContext;

    public static Context getContext() {
        return mContext;
    }

    protected <T> void toFailed(CallBack<T> callBack, int code, String message) {
        if (callBack != null) {
            callBack.onFailed(code, 0, message);
        }
    }
}
