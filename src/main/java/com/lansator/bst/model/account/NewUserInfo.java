/*
 * Holds a user's profile fields, all as strings, including sex and birthday, read through getters
 * only. No code here sets them, so each stays null until the object is filled from outside the
 * class.
 */
package com.lansator.bst.model.account;

public class NewUserInfo {
    private String sex;
    private String icon;
    private String nickName;
    private String birthday;
    private String occupation;
    private String summary;
    private String mobile;

    public String getSex() {
        return sex;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickName() {
        return nickName;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getSummary() {
        return summary;
    }

    public String getMobile() {
        return mobile;
    }
}
