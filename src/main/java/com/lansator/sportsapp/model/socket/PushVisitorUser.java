/*
 * Holds a visitor's nickname and level as read-only strings; ExtData holds one as its user.
 */
package com.lansator.sportsapp.model.socket;

public class PushVisitorUser {
    private String userLevel;
    private String nickName;

    public String getUserLevel() {
        return userLevel;
    }

    public String getNickName() {
        return nickName;
    }
}
