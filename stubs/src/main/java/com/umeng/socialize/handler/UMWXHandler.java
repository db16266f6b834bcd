// Stand-in for the Umeng share SDK's WeChat handler (not served; callers used obfuscated method
// names). It holds an old-API WeChat stand-in for the configured app id; as no share or sign-in
// through Umeng reaches WeChat here, its event handler has nothing pending to report.
package com.umeng.socialize.handler;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;

public class UMWXHandler extends UMSSOHandler {
    private IWXAPI api;

    private final IWXAPIEventHandler eventHandler = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq req) {
        }

        @Override
        public void onResp(BaseResp resp) {
        }
    };

    public void onCreate(Context context, PlatformConfig.Platform platform) {
        api = WXAPIFactory.createWXAPI(context, platform == null ? null : platform.appId);
    }

    public IWXAPI getWXApi() {
        return api;
    }

    public IWXAPIEventHandler getWXEventHandler() {
        return eventHandler;
    }
}
