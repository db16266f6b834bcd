/*
 * Carries three strings (img, desc and info) and implements Parcelable, so instances can be placed
 * in an Android Intent or Bundle.
 */
package com.lansator.sportsapp.model.home;

import android.os.Parcel;
import android.os.Parcelable;

public class ReturnRewardInfo implements Parcelable {
    private String img;
    private String desc;
    private String info;

    public String getImg() {
        return img;
    }

    public String getDesc() {
        return desc;
    }

    public String getInfo() {
        return info;
    }

    public ReturnRewardInfo() {
    }

    ReturnRewardInfo(Parcel in) {
        // Reads in the same order that writeToParcel writes (img, desc, info). Changing one order
        // without the other would put values into the wrong fields.
        img = in.readString();
        desc = in.readString();
        info = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeString(desc);
        dest.writeString(info);
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild parcelled instances, so it must
     * stay public, static and named exactly so.
     */
    public static final Creator<ReturnRewardInfo> CREATOR = new Creator<ReturnRewardInfo>() {
        @Override
        public ReturnRewardInfo createFromParcel(Parcel in) {
            return new ReturnRewardInfo(in);
        }

        @Override
        public ReturnRewardInfo[] newArray(int size) {
            return new ReturnRewardInfo[size];
        }
    };
}
