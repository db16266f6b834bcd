/*
 * Popup data made of an image, a link and a title, which can pass through an Android Parcel.
 * writeToParcel writes the three strings in the order img, url, title, and the Parcel constructor
 * reads them back in that same order. CREATOR ties the two together, so changing or adding a field
 * means changing both at once.
 */
package com.lansator.bst.model.home.user.welfare;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeActivityPopInfo implements Parcelable {
    private String img;
    private String url;
    private String title;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public HomeActivityPopInfo() {
    }

    HomeActivityPopInfo(Parcel in) {
        img = in.readString();
        url = in.readString();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeString(url);
        dest.writeString(title);
    }

    public static final Creator<HomeActivityPopInfo> CREATOR = new Creator<HomeActivityPopInfo>() {
        @Override
        public HomeActivityPopInfo createFromParcel(Parcel in) {
            return new HomeActivityPopInfo(in);
        }

        @Override
        public HomeActivityPopInfo[] newArray(int size) {
            return new HomeActivityPopInfo[size];
        }
    };
}
