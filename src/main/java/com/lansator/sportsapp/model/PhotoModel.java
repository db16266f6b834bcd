package com.lansator.sportsapp.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable: the picked photos go to the media list page in its intent. */
public class PhotoModel implements Parcelable {
    public String url;
    public String uri;
    public int resourceId;

    public PhotoModel() {
    }

    public PhotoModel(String url) {
        this.url = url;
    }

    /** A picture from the app's resources (e.g. the "add a photo" button). */
    public PhotoModel(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(uri);
        dest.writeInt(resourceId);
    }

    public static final Creator<PhotoModel> CREATOR = new Creator<PhotoModel>() {
        @Override
        public PhotoModel createFromParcel(Parcel in) {
            PhotoModel photo = new PhotoModel(in.readString());
            photo.uri = in.readString();
            photo.resourceId = in.readInt();
            return photo;
        }

        @Override
        public PhotoModel[] newArray(int size) {
            return new PhotoModel[size];
        }
    };
}
