// Stand-in for the carrier one-key login SDK's SdkConfig (com.sdk.base, not served).
package com.sdk.base.framework.config;

public class SdkConfig {
    public static boolean isDebug = false;

    private SdkConfig() {
    }
}
