package com.lansator.thirdplatform.model;

/**
 * The access token a platform granted at sign-in.
 */
public class ThirdPlatformToken {
    private final String accessToken;

    public ThirdPlatformToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
