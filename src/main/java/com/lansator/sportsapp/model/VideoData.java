/*
 * Describes one local video by path, size, name, duration, thumbnail URL and id, all strings, and
 * flattens them into a Parcel for passing between components.
 */
package com.lansator.sportsapp.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable: the chosen local video goes to the media list page in its intent. */
public class VideoData implements Parcelable {
    private String path;
    private String size;
    private String name;
    /**
     * Kept alongside duration; setDuration writes both, so they only differ if a parcel carried
     * different values.
     */
    private String durationStr;
    private String thumbnailUrl;
    private String id;
    private String duration;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDurationStr() {
        return durationStr;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The one place both duration fields get a value outside parceling, and they get the same one.
     */
    public void setDuration(String duration) {
        this.duration = duration;
        this.durationStr = duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven strings in fixed order; createFromParcel reads them back in exactly this order, so
        // adding or moving a field means changing both.
        dest.writeString(path);
        dest.writeString(size);
        dest.writeString(name);
        dest.writeString(durationStr);
        dest.writeString(thumbnailUrl);
        dest.writeString(id);
        dest.writeString(duration);
    }

    public static final Creator<VideoData> CREATOR = new Creator<VideoData>() {
        @Override
        public VideoData createFromParcel(Parcel in) {
            // Uses the implicit no-arg constructor, since the class declares none, then sets
            // fields directly instead of through setters so durationStr and duration keep their
            // parceled values.
            VideoData video = new VideoData();
            video.path = in.readString();
            video.size = in.readString();
            video.name = in.readString();
            video.durationStr = in.readString();
            video.thumbnailUrl = in.readString();
            video.id = in.readString();
            video.duration = in.readString();
            return video;
        }

        @Override
        public VideoData[] newArray(int size) {
            return new VideoData[size];
        }
    };
}
