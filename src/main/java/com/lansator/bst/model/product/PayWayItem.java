/*
 * Describes one payment way (icon, name, recommend and default flags, id and an int resId) and
 * moves it between components as a Parcel. writeToParcel and the Parcel constructor must keep the
 * same field order, because Parcel values are read back by position.
 */
package com.lansator.bst.model.product;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A payment way; Parcelable, so the pay-way sheet can take the list in its arguments.
 */
public class PayWayItem implements Parcelable {
    /**
     * Android needs this public static CREATOR to rebuild single items and arrays from a Parcel;
     * it calls the protected Parcel constructor.
     */
    public static final Creator<PayWayItem> CREATOR = new Creator<PayWayItem>() {
        @Override
        public PayWayItem createFromParcel(Parcel in) {
            return new PayWayItem(in);
        }

        @Override
        public PayWayItem[] newArray(int size) {
            return new PayWayItem[size];
        }
    };

    private String icon;
    private String name;
    private boolean recommend;
    /**
     * The trailing underscore is needed because default is a Java keyword; isDefault exposes the
     * value.
     */
    private boolean default_;
    private String id;
    private int resId;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public boolean isDefault() {
        return default_;
    }

    public String getId() {
        return id;
    }

    public int getResId() {
        return resId;
    }

    public PayWayItem() {
    }

    protected PayWayItem(Parcel in) {
        icon = in.readString();
        name = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel;
        // any nonzero byte reads back as true.
        recommend = in.readByte() != 0;
        default_ = in.readByte() != 0;
        id = in.readString();
        resId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(name);
        dest.writeByte((byte) (recommend ? 1 : 0));
        dest.writeByte((byte) (default_ ? 1 : 0));
        dest.writeString(id);
        dest.writeInt(resId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }
}
