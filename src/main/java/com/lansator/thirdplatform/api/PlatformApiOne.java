/*
 * Registers platform type 1's app keys with the share SDK through PlatformConfig.setWeixin; one
 * eager instance is shared through getInstance.
 */
package com.lansator.thirdplatform.api;

import com.umeng.socialize.PlatformConfig;

/**
 * 微信 (platform type 1).
 */
public class PlatformApiOne extends PlatformApi {
    private static final PlatformApiOne instance = new PlatformApiOne();

    public static PlatformApiOne getInstance() {
        return instance;
    }

    @Override
    void register(String appId, String appSecret) {
        PlatformConfig.setWeixin(appId, appSecret);
    }
}
