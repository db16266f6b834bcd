/*
 * A news entry stored through the ab ORM column annotations and passed between screens as
 * Serializable or Parcelable. Some fields have a getter and a setter, others only a getter, and
 * subNews nests child items of the same type. getCommendText builds the expert comment for display
 * from FEXPERTCOMMENT and a resource colour. The Parcelable methods delegate entirely to Java
 * serialization, so both transport forms carry the same field set.
 */
package com.lansator.sportsapp.model;

import com.ab.db.orm.annotation.Column;
import com.ab.db.orm.annotation.Id;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.SpanUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Senders put a news item into the detail screens' Bundle either as Serializable or as Parcelable
 * (and the screens read it either way), so it is both; the parcel carries its serialized form.
 */
public class NewsItem implements Serializable, Parcelable {
    /**
     * Primary key, stored in the column named mid rather than id.
     */
    @Id
    @Column(name = "mid")
    private int id;
    @Column(name = "readTimeStr")
    private String readTimeStr;
    @Column(name = "hadCaiOrZan")
    private int hadCaiOrZan;
    @Column(name = "title")
    private String title;
    @Column(name = "source")
    private String source;
    @Column(name = "img")
    private String img;
    /**
     * FTYPE, like moduleId, FDisplayModel, FTAG, FGOLDTYPE, boJingType, FEXPERTCOMMENT and FTITLE,
     * has a getter but no setter.
     */
    @Column(name = "FTYPE")
    private int FTYPE;
    @Column(name = "url")
    private String url;
    @Column(name = "FSUMMARY")
    private String FSUMMARY;
    @Column(name = "postTime")
    private Date postTime;
    @Column(name = "moduleId")
    private int moduleId;
    @Column(name = "FDisplayModel")
    private int FDisplayModel;
    @Column(name = "FTAG")
    private String FTAG;
    @Column(name = "FGOLDTYPE")
    private String FGOLDTYPE;
    @Column(name = "viewType")
    private int viewType;
    @Column(name = "boJingType")
    private int boJingType;
    @Column(name = "expanded")
    private boolean expanded;
    @Column(name = "FEXPERTCOMMENT")
    private String FEXPERTCOMMENT;
    @Column(name = "FTITLE")
    private String FTITLE;
    private List<NewsItem> subNews;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReadTimeStr() {
        return readTimeStr;
    }

    public void setReadTimeStr(String readTimeStr) {
        this.readTimeStr = readTimeStr;
    }

    public int getHadCaiOrZan() {
        return hadCaiOrZan;
    }

    public void setHadCaiOrZan(int hadCaiOrZan) {
        this.hadCaiOrZan = hadCaiOrZan;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getFTYPE() {
        return FTYPE;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFSUMMARY() {
        return FSUMMARY;
    }

    public void setFSUMMARY(String FSUMMARY) {
        this.FSUMMARY = FSUMMARY;
    }

    public Date getPostTime() {
        return postTime;
    }

    public void setPostTime(Date postTime) {
        this.postTime = postTime;
    }

    public int getModuleId() {
        return moduleId;
    }

    public int getFDisplayModel() {
        return FDisplayModel;
    }

    public String getFTAG() {
        return FTAG;
    }

    public String getFGOLDTYPE() {
        return FGOLDTYPE;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getBoJingType() {
        return boJingType;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getFEXPERTCOMMENT() {
        return FEXPERTCOMMENT;
    }

    public String getFTITLE() {
        return FTITLE;
    }

    public List<NewsItem> getSubNews() {
        return subNews;
    }

    /**
     * The expert's comment with its "点评" label in the app's main colour.
     */
    public CharSequence getCommendText(Context context) {
        // The colour is resolved through ContextCompat, which needs a non-null Context.
        int color = ContextCompat.getColor(context, R.color.main_color);
        // A null comment gives just the label, not the text "null": for example, FEXPERTCOMMENT
        // "Good" yields "[点评：]Good", and null yields "[点评：]".
        return SpanUtil.colorize("[点评：]" + (FEXPERTCOMMENT == null ? "" : FEXPERTCOMMENT), new int[]{color});
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flag is set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes this whole object graph by Java serialization; any field whose runtime type is
        // not Serializable, such as a non-serializable List behind subNews, makes this throw.
        dest.writeSerializable(this);
    }

    public static final Creator<NewsItem> CREATOR = new Creator<NewsItem>() {
        @Override
        public NewsItem createFromParcel(Parcel in) {
            // Returns a freshly deserialized copy, not the sender's instance, so changes on the
            // receiving side do not reach the original.
            return (NewsItem) in.readSerializable();
        }

        @Override
        public NewsItem[] newArray(int size) {
            // Array factory required by Parcelable.Creator; its elements start null.
            return new NewsItem[size];
        }
    };
}
