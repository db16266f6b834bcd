/*
 * Carries a third-party login's ids, auth type, nickname and head image URL between components as
 * a Parcelable. Write and read use one field order, the same as the constructor's parameters.
 */
package com.lansator.sportsapp.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Handed between the login screens as an intent extra, which they read with getParcelable. */
public class ThirdPlatformInfo implements Parcelable {
    private String nickname;
    private String openId;
    private String unionId;
    private String authType;
    private String headUrl;

    /**
     * Parameters run unionId, headUrl, openId, authType, nickname, not field order;
     * createFromParcel relies on this order when it passes reads straight through.
     */
    public ThirdPlatformInfo(String unionId, String headUrl, String openId, String authType, String nickname) {
        this.nickname = nickname;
        this.openId = openId;
        this.unionId = unionId;
        this.authType = authType;
        this.headUrl = headUrl;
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

    public String getHeadUrl() {
        return headUrl;
    }

    public static final Creator<ThirdPlatformInfo> CREATOR = new Creator<ThirdPlatformInfo>() {
        @Override
        public ThirdPlatformInfo createFromParcel(Parcel in) {
            // Reads five strings in write order and hands them to the constructor positionally;
            // reordering either side swaps field values.
            return new ThirdPlatformInfo(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public ThirdPlatformInfo[] newArray(int size) {
            return new ThirdPlatformInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay matched to the constructor's parameter order.
        dest.writeString(unionId);
        dest.writeString(headUrl);
        dest.writeString(openId);
        dest.writeString(authType);
        dest.writeString(nickname);
    }
}
