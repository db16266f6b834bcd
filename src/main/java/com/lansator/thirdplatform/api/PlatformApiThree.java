/*
 * Registers platform type 3's app keys with the share SDK through PlatformConfig.setSinaWeibo; one
 * eager instance is shared through getInstance.
 */
package com.lansator.thirdplatform.api;

import com.umeng.socialize.PlatformConfig;

/**
 * 新浪微博 (platform type 3).
 */
public class PlatformApiThree extends PlatformApi {
    private static final PlatformApiThree instance = new PlatformApiThree();

    public static PlatformApiThree getInstance() {
        return instance;
    }

    @Override
    void register(String appId, String appSecret) {
        PlatformConfig.setSinaWeibo(appId, appSecret);
    }
}
