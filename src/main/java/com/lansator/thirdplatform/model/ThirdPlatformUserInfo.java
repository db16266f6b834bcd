/*
 * Holds the signed-in platform user's id, nick name and avatar URL. They are set once by the
 * constructor and then only read back through the getters, since the class offers no way to change
 * them.
 */
package com.lansator.thirdplatform.model;

/**
 * The platform user that signed in.
 */
public class ThirdPlatformUserInfo {
    private final String userId;
    private final String nickName;
    private final String avatarUrl;

    public ThirdPlatformUserInfo(String userId, String nickName, String avatarUrl) {
        this.userId = userId;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
