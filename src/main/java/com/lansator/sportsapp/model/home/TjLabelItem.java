/*
 * Carries a label's name, colour and size strings and lets them pass between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must use the same field order: name, then
 * color, then size.
 */
package com.lansator.sportsapp.model.home;

import android.os.Parcel;
import android.os.Parcelable;

public class TjLabelItem implements Parcelable {

    public static final Creator<TjLabelItem> CREATOR = new Creator<TjLabelItem>() {
        @Override
        public TjLabelItem createFromParcel(Parcel source) {
            return new TjLabelItem(source);
        }

        @Override
        public TjLabelItem[] newArray(int size) {
            return new TjLabelItem[size];
        }
    };

    private String color;
    private String name;
    private String size;

    /**
     * Kept because declaring the Parcel constructor removes the implicit no-arg constructor.
     */
    public TjLabelItem() {
    }

    public String getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.color);
        dest.writeString(this.size);
    }

    /**
     * Reads in write order. All three fields are strings, so swapping two reads would move values
     * between fields without any error.
     */
    protected TjLabelItem(Parcel in) {
        this.name = in.readString();
        this.color = in.readString();
        this.size = in.readString();
    }
}
