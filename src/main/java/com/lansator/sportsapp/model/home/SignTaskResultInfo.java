/*
 * Holds seven read-only strings (img, title, info, reward, signDay, nextSign and nextSignReward)
 * and implements Parcelable so they can pass between Android components. The Parcel constructor
 * and writeToParcel must list the fields in the same order. A new field has to be added at the
 * same position in both.
 */
package com.lansator.sportsapp.model.home;

import android.os.Parcel;
import android.os.Parcelable;

public class SignTaskResultInfo implements Parcelable {
    private String img;
    private String title;
    private String info;
    private String reward;
    private String signDay;
    private String nextSign;
    private String nextSignReward;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getReward() {
        return reward;
    }

    public String getSignDay() {
        return signDay;
    }

    public String getNextSign() {
        return nextSign;
    }

    public String getNextSignReward() {
        return nextSignReward;
    }

    public SignTaskResultInfo() {
    }

    SignTaskResultInfo(Parcel in) {
        // Every value is read with readString, so a null that was written comes back as null.
        // signDay and nextSign stay strings and are never parsed here.
        img = in.readString();
        title = in.readString();
        info = in.readString();
        reward = in.readString();
        signDay = in.readString();
        nextSign = in.readString();
        nextSignReward = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeString(title);
        dest.writeString(info);
        dest.writeString(reward);
        dest.writeString(signDay);
        dest.writeString(nextSign);
        dest.writeString(nextSignReward);
    }

    /**
     * Rebuilds an instance through the package-private Parcel constructor. newArray only allocates
     * an array of the requested size, with every slot null.
     */
    public static final Creator<SignTaskResultInfo> CREATOR = new Creator<SignTaskResultInfo>() {
        @Override
        public SignTaskResultInfo createFromParcel(Parcel in) {
            return new SignTaskResultInfo(in);
        }

        @Override
        public SignTaskResultInfo[] newArray(int size) {
            return new SignTaskResultInfo[size];
        }
    };
}
