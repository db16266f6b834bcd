/*
 * Describes one picked image or video file by its duration, size, name, path and type code, and
 * can be sent through a Parcel. writeToParcel and the Parcel constructor must use the same field
 * order. Parcel readers such as MediaGroup go through CREATOR, which comes from MediaBeanCreator.
 */
package com.lansator.bst.common.selectMedia.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaBean implements Parcelable {
    /**
     * Codes for mediaType. Neither the constructor nor the setter checks a value against them.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;


    private long duration;
    private long size;
    private String fileName;
    private String path;
    private int mediaType;

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public MediaBean(long duration, long size, String fileName, String path, int mediaType) {
        this.duration = duration;
        this.size = size;
        this.fileName = fileName;
        this.path = path;
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return "MediaBean{" +
                "duration=" + duration +
                ", size=" + size +
                ", fileName='" + fileName + '\'' +
                ", path='" + path + '\'' +
                ", mediaType=" + mediaType +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is duration, size, fileName, path, mediaType. The Parcel constructor reads in
        // exactly this order, so the two must change together. Null strings survive the round trip
        // as null.
        dest.writeLong(this.duration);
        dest.writeLong(this.size);
        dest.writeString(this.fileName);
        dest.writeString(this.path);
        dest.writeInt(this.mediaType);
    }

    public long getDuration() {
        return duration;
    }

    public String getFileName() {
        return fileName;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    protected MediaBean(Parcel in) {
        this.duration = in.readLong();
        this.size = in.readLong();
        this.fileName = in.readString();
        this.path = in.readString();
        this.mediaType = in.readInt();
    }

    /**
     * Android finds a Parcelable's creator through this public static field named CREATOR.
     */
    public static final Parcelable.Creator<MediaBean> CREATOR = new MediaBeanCreator();
}
