/*
 * User data of nickname, user id and avatar strings, each read through a getter with no setter.
 */
package com.lansator.bst.model.login;

public class AlipayUserInfo {
    private String nickName;
    private String userId;
    private String avatar;

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }
}
