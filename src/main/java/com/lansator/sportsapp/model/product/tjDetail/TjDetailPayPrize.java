/*
 * Implements Parcelable by hand. writeToParcel and the Parcel constructor must handle the six
 * strings in the same order: url, type, desc, num, title, valid. A Parcel is read back by
 * position, so reordering one side alone would shift every later value into the wrong field.
 */
package com.lansator.sportsapp.model.product.tjDetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The prize offered for buying an analysis; Parcelable, as the prize dialog keeps it in its
 * arguments. type "1" stars, "2" balance, "3" coupon (read when there is no url).
 */
public class TjDetailPayPrize implements Parcelable {
    /**
     * The framework uses this to rebuild instances. createFromParcel delegates to the protected
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<TjDetailPayPrize> CREATOR = new Creator<TjDetailPayPrize>() {
        @Override
        public TjDetailPayPrize createFromParcel(Parcel in) {
            return new TjDetailPayPrize(in);
        }

        @Override
        public TjDetailPayPrize[] newArray(int size) {
            return new TjDetailPayPrize[size];
        }
    };
    private String url;
    private String type;
    private String desc;
    private String num;
    private String title;
    private String valid;

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public String getValid() {
        return valid;
    }

    /**
     * Leaves every field null; nothing else in the class assigns them.
     */
    public TjDetailPayPrize() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. A null that was written
     * comes back as null.
     */
    protected TjDetailPayPrize(Parcel in) {
        url = in.readString();
        type = in.readString();
        desc = in.readString();
        num = in.readString();
        title = in.readString();
        valid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(type);
        dest.writeString(desc);
        dest.writeString(num);
        dest.writeString(title);
        dest.writeString(valid);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
