package com.lansator.wxapi;

import android.content.Context;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Registers the app with WeChat when the application starts, so that WeChat answers its share,
 * login and pay requests.
 */
public final class WxApiHelper {

    private WxApiHelper() {
    }

    public static void init(Context context, String appId) {
        WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true).registerApp(appId);
    }
}
