/*
 * A prop record that can travel in a Parcel. writeToParcel and the Parcel constructor must keep
 * the same field order (id, img, name, showPrice, then free as one byte), or reading back shifts
 * every value.
 */
package com.lansator.bst.model.dkactvity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A prop of a live room. It goes to the prop pages in their arguments, hence Parcelable.
 */
public class PropItemEntity implements Parcelable {
    private String id;
    private String img;
    private String name;
    private String showPrice;
    private boolean free;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public boolean isFree() {
        return free;
    }

    public PropItemEntity() {
    }

    protected PropItemEntity(Parcel in) {
        id = in.readString();
        img = in.readString();
        name = in.readString();
        showPrice = in.readString();
        // Any nonzero byte reads true, which matches the 1 or 0 that writeToParcel writes.
        free = in.readByte() != 0;
    }

    /**
     * The Parcelable factory Android uses to rebuild instances and arrays from a Parcel; it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<PropItemEntity> CREATOR = new Creator<PropItemEntity>() {
        @Override
        public PropItemEntity createFromParcel(Parcel in) {
            return new PropItemEntity(in);
        }

        @Override
        public PropItemEntity[] newArray(int size) {
            return new PropItemEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(img);
        dest.writeString(name);
        dest.writeString(showPrice);
        dest.writeByte((byte) (free ? 1 : 0));
    }

    /**
     * A placeholder cell (empty id) that fills up the last page of the prop grid.
     */
    public static PropItemEntity createEmptyProp() {
        PropItemEntity entity = new PropItemEntity();
        // Only id is set; img, name and showPrice stay null and free stays false, so code that
        // shows the cell must tolerate nulls.
        entity.id = "";
        return entity;
    }
}
