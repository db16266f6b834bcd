/*
 * News item parsed from JSON with explicit key names and passed between Android components as a
 * Parcelable. Two display helpers derive text from raw fields: a heat label built from the read
 * count, and the first image URL. Parcel writes and reads run field by field in one fixed order,
 * and CREATOR rebuilds items through the protected Parcel constructor.
 */
package com.lansator.course.model.home.analysis;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Description: 首页-分析 的新闻动态
 */
public class AnalysisNewsItem implements Parcelable {

    /**
     * Every key is named explicitly, so renaming a field does not change the JSON mapping.
     */
    @SerializedName("news_id")
    private String newsId;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("publish_time")
    private String publishTime;
    @SerializedName("expert_name")
    private String expertName;
    @SerializedName("expert_id")
    private String expertId;
    @SerializedName("expert_img")
    private String expertImg;
    @SerializedName("date")
    private String date;
    @SerializedName("url")
    private String url;
    /**
     * Kept as text; getHeatStr uses it without parsing.
     */
    @SerializedName("read_count")
    private String readCount;
    @SerializedName("img")
    private List<String> img;


    public String getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getExpertName() {
        return expertName;
    }

    public String getExpertId() {
        return expertId;
    }

    public String getExpertImg() {
        return expertImg;
    }

    public String getDate() {
        return date;
    }

    public String getUrl() {
        return url;
    }

    public String getReadCount() {
        return readCount;
    }

    /**
     * Null-safe view used by getShowImg; a null img, from JSON or from a Parcel, becomes an
     * immutable empty list.
     */
    public List<String> getImg() {
        return img == null ? Collections.<String>emptyList() : img;
    }

    /**
     * A read count of "120" gives "120 热度"; null or "" gives "" so no bare suffix is shown.
     */
    public String getHeatStr(){
        return TextUtils.isEmpty(readCount)? "" :String.format("%s 热度", readCount);
    }

    /**
     * Returns "" instead of null when there are no images, so image loaders get a non-null string.
     */
    public String getShowImg(){
        return getImg().isEmpty()?"":getImg().get(0);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor exactly; inserting or
     * reordering a field on one side only makes every following field read the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.newsId);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.publishTime);
        dest.writeString(this.expertName);
        dest.writeString(this.expertId);
        dest.writeString(this.expertImg);
        dest.writeString(this.date);
        dest.writeString(this.url);
        dest.writeString(this.readCount);
        // A null list is written as length -1, which createStringArrayList reads back as null, so
        // null survives the round trip.
        dest.writeStringList(this.img);
    }

    /**
     * Kept because declaring the Parcel constructor removes the implicit no-arg constructor, which
     * Gson and other callers use.
     */
    public AnalysisNewsItem() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them.
     */
    protected AnalysisNewsItem(Parcel in) {
        this.newsId = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.publishTime = in.readString();
        this.expertName = in.readString();
        this.expertId = in.readString();
        this.expertImg = in.readString();
        this.date = in.readString();
        this.url = in.readString();
        this.readCount = in.readString();
        this.img = in.createStringArrayList();
    }

    /**
     * Android needs this static CREATOR field to rebuild the class from a Parcel; it delegates to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<AnalysisNewsItem> CREATOR = new Parcelable.Creator<AnalysisNewsItem>() {
        @Override
        public AnalysisNewsItem createFromParcel(Parcel source) {
            return new AnalysisNewsItem(source);
        }

        @Override
        public AnalysisNewsItem[] newArray(int size) {
            return new AnalysisNewsItem[size];
        }
    };
}
