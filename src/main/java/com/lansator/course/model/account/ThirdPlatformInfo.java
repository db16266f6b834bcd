/*
 * Carries a third-party sign-in identity as five strings and implements Parcelable, so it can
 * travel in an Intent or Bundle between screens. A Parcel is read back by position, so
 * writeToParcel and the Parcel constructor must handle the fields in the same order: nickname,
 * openId, unionId, authType, icon. There are no setters, so the values are fixed once the object
 * is constructed.
 */
package com.lansator.course.model.account;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The third-party account (WeChat, QQ, Weibo) a user signed in with, carried between the
 * sign-up screens while the user verifies a phone number.
 */
public class ThirdPlatformInfo implements Parcelable {

    private String nickname;
    private String openId;
    private String unionId;
    private String authType;
    private String icon;

    public ThirdPlatformInfo(String nickname, String openId, String unionId, String authType, String icon) {
        this.nickname = nickname;
        this.openId = openId;
        this.unionId = unionId;
        this.authType = authType;
        this.icon = icon;
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field must go at the same position in
     * both methods, or every later field would get the wrong value.
     */
    protected ThirdPlatformInfo(Parcel in) {
        nickname = in.readString();
        openId = in.readString();
        unionId = in.readString();
        authType = in.readString();
        icon = in.readString();
    }

    public static final Creator<ThirdPlatformInfo> CREATOR = new Creator<ThirdPlatformInfo>() {
        @Override
        public ThirdPlatformInfo createFromParcel(Parcel in) {
            return new ThirdPlatformInfo(in);
        }

        @Override
        public ThirdPlatformInfo[] newArray(int size) {
            return new ThirdPlatformInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickname);
        dest.writeString(openId);
        dest.writeString(unionId);
        dest.writeString(authType);
        dest.writeString(icon);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getAuthType() {
        return authType;
    }

    public String getIcon() {
        return icon;
    }
}
