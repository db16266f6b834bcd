/*
 * Carries a prize prompt (count, title, gift names, description) between Android components as a
 * Parcelable. writeToParcel flattens the four fields, and the protected Parcel constructor,
 * reached through CREATOR, rebuilds them.
 */
package com.lansator.course.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

/**
 * 付款后跳转页面的中间奖品提示
 */

public class PayAfterPrizeInfo implements Parcelable {

    private String num;

    private String title;

    private List<String> gift;

    private String desc;

    public String getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns an immutable empty list when gift is null, so adding to that result throws
     * UnsupportedOperationException.
     */
    public List<String> getGift() {
        return gift == null ? Collections.<String>emptyList() : gift;
    }

    public String getDesc() {
        return desc;
    }


    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order num, title, gift, desc must match the read order in the Parcel constructor.
        // Changing either side alone scrambles the fields.
        dest.writeString(this.num);
        dest.writeString(this.title);
        dest.writeStringList(this.gift);
        dest.writeString(this.desc);
    }

    public PayAfterPrizeInfo() {
    }

    protected PayAfterPrizeInfo(Parcel in) {
        this.num = in.readString();
        this.title = in.readString();
        this.gift = in.createStringArrayList();
        this.desc = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel the class, so it must stay
     * public, static and final.
     */
    public static final Parcelable.Creator<PayAfterPrizeInfo> CREATOR = new Parcelable.Creator<PayAfterPrizeInfo>() {
        @Override
        public PayAfterPrizeInfo createFromParcel(Parcel source) {
            return new PayAfterPrizeInfo(source);
        }

        @Override
        public PayAfterPrizeInfo[] newArray(int size) {
            return new PayAfterPrizeInfo[size];
        }
    };
}
