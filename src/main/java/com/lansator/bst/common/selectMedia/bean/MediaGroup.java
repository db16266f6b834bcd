/*
 * A named list of MediaBean that can be sent through a Parcel as its name followed by a typed
 * list. Its members return the list as it is, and the count and first-item accessors read it
 * directly, so they need a non-null list.
 */
package com.lansator.bst.common.selectMedia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MediaGroup implements Parcelable {
    private String name;
    private List<MediaBean> mediaList;

    public MediaGroup() {
    }

    public MediaGroup(String name, List<MediaBean> mediaList) {
        this.name = name;
        this.mediaList = mediaList;
    }

    /**
     * Throws on an empty list and on a null list, so callers should check getMediaCount first.
     */
    public MediaBean getFirstMedia(){
        return mediaList.get(0);
    }

    public String getName() {
        return name;
    }

    public List<MediaBean> getMediaList() {
        return mediaList;
    }

    public int getMediaCount() {
        return mediaList.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // Each MediaBean is written with its own writeToParcel. The list is read back with
        // MediaBean.CREATOR in the Parcel constructor, and a null list comes back as null.
        dest.writeTypedList(this.mediaList);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMediaList(List<MediaBean> mediaList) {
        this.mediaList = mediaList;
    }

    protected MediaGroup(Parcel in) {
        this.name = in.readString();
        this.mediaList = in.createTypedArrayList(MediaBean.CREATOR);
    }

    public static final Creator<MediaGroup> CREATOR = new MediaGroupCreator();
}
