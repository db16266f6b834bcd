/*
 * Holds one label's name, colour and size, and can be passed between Android components as a
 * Parcelable.
 */
package com.lansator.course.model.product;

import android.os.Parcel;
import android.os.Parcelable;

public class TjLabelItem implements Parcelable {
    private String name;
    private String color;
    private String size;

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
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
        // The write order must match the read order in the Parcel constructor. Swapping two lines
        // would put the values into the wrong fields.
        dest.writeString(this.name);
        dest.writeString(this.color);
        dest.writeString(this.size);
    }

    public TjLabelItem() {
    }

    protected TjLabelItem(Parcel in) {
        this.name = in.readString();
        this.color = in.readString();
        this.size = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<TjLabelItem> CREATOR = new Parcelable.Creator<TjLabelItem>() {
        @Override
        public TjLabelItem createFromParcel(Parcel source) {
            return new TjLabelItem(source);
        }

        @Override
        public TjLabelItem[] newArray(int size) {
            return new TjLabelItem[size];
        }
    };
}
