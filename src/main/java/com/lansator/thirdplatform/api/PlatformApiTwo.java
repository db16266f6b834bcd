/*
 * Registers platform type 2's app keys with the share SDK through PlatformConfig.setQQZone; one
 * eager instance is shared through getInstance.
 */
package com.lansator.thirdplatform.api;

import com.umeng.socialize.PlatformConfig;

/**
 * QQ (platform type 2).
 */
public class PlatformApiTwo extends PlatformApi {
    private static final PlatformApiTwo instance = new PlatformApiTwo();

    public static PlatformApiTwo getInstance() {
        return instance;
    }

    @Override
    void register(String appId, String appSecret) {
        PlatformConfig.setQQZone(appId, appSecret);
    }
}
