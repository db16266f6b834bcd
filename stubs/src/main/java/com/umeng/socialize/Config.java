// Stand-in for the Umeng share SDK's Config (not served).
package com.umeng.socialize;

public class Config {
    public static String REDIRECT_URL = "";

    private Config() {
    }
}
