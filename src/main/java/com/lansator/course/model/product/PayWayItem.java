/*
 * Holds one payment option: an id, a method code, a display name, an icon, default and recommended
 * flags, and an icon resource id. It can be passed between Android components as a Parcelable. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them. There are no
 * setters, and the only shown code that assigns the fields is the Parcel constructor, so an item
 * built with the no-argument constructor keeps null strings, false flags and a zero resId.
 */
package com.lansator.course.model.product;

import android.os.Parcel;
import android.os.Parcelable;

public class PayWayItem implements Parcelable {
    /**
     * Android looks up this public static field named CREATOR to rebuild items from a Parcel, so
     * it must keep this name and stay public.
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
    private String id;
    /**
     * 支付方式 方式使用这个字段
     */
    private String method;
    private String name;
    private String icon;
    /**
     * 默认的支付方式
     */
    private boolean isDefault;
    /**
     * 是否推荐
     */
    private boolean recommend;
    /**
     * 图标相
     */
    private int resId = 0;

    public PayWayItem() {
    }

    /**
     * Reads the seven fields in the same order writeToParcel wrote them. A new field must be added
     * at the same position in both methods, or every later field is read from the wrong bytes.
     */
    protected PayWayItem(Parcel in) {
        id = in.readString();
        method = in.readString();
        name = in.readString();
        icon = in.readString();
        // Each flag travels as a single byte, and any nonzero byte reads back as true.
        isDefault = in.readByte() != 0;
        recommend = in.readByte() != 0;
        resId = in.readInt();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public int getResId() {
        return resId;
    }

    public String getMethod() {
        return method;
    }

    public boolean isRecommend() {
        return recommend;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(method);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeByte((byte) (recommend ? 1 : 0));
        dest.writeInt(resId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the item holds only strings, flags and an int, and no file
        // descriptors.
        return 0;
    }
}
