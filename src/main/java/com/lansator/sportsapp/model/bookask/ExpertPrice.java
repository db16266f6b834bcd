/*
 * Holds one expert's memberId, video and sound prices, name and commonReply flag, and is
 * Parcelable so that a list of these can travel inside AskQuestion. writeToParcel and the Parcel
 * constructor share one fixed field order. AskQuestion rebuilds its entries with this class's
 * CREATOR, so this layout is nested inside AskQuestion's own.
 */
package com.lansator.sportsapp.model.bookask;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpertPrice implements Parcelable {
    private String memberId;
    private String videoPrice;
    private String soundPrice;
    private String name;
    private boolean commonReply;

    /**
     * Leaves every string null and commonReply false; only name and commonReply can be set
     * afterwards.
     */
    public ExpertPrice() {
    }

    /**
     * Reads in the order writeToParcel writes, four strings and then commonReply as a byte, where
     * a nonzero byte means true.
     */
    protected ExpertPrice(Parcel in) {
        memberId = in.readString();
        videoPrice = in.readString();
        soundPrice = in.readString();
        name = in.readString();
        commonReply = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberId);
        dest.writeString(videoPrice);
        dest.writeString(soundPrice);
        dest.writeString(name);
        dest.writeByte((byte) (commonReply ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExpertPrice> CREATOR = new Creator<ExpertPrice>() {
        @Override
        public ExpertPrice createFromParcel(Parcel in) {
            return new ExpertPrice(in);
        }

        @Override
        public ExpertPrice[] newArray(int size) {
            return new ExpertPrice[size];
        }
    };

    public String getMemberId() {
        return memberId;
    }

    public String getVideoPrice() {
        return videoPrice;
    }

    public String getSoundPrice() {
        return soundPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCommonReply(boolean commonReply) {
        this.commonReply = commonReply;
    }
}
