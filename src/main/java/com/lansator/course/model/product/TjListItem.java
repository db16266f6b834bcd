/*
 * Holds one recommendation entry as a model that Gson fills from JSON (through the SerializedName
 * keys) and that Android passes between components as a Parcelable. Parceling is two sequences
 * that must stay in step: the Parcel constructor reads fields in exactly the order writeToParcel
 * writes them. The getters add small rules on top of the raw strings, such as null-safe lists, a
 * default status and "1" flags. getTitleContent builds a styled title from winInfo, labels, name
 * and title, then caches it in titleSp for every later call.
 */
package com.lansator.course.model.product;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.ab.util.AbViewUtil;
import com.google.gson.annotations.SerializedName;
import com.lansator.course.R;
import com.lansator.course.common.history.BrowseRecorder;
import com.lansator.bst.common.span.RoundBackgroundSpan;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.utils.NumberUtils;

import java.util.Collections;
import java.util.List;

/**
 * Instances come from Gson or from CREATOR. confidence, _isHistory and titleSp are not written to
 * the parcel, so a copy rebuilt from a parcel has them back at null, false and null.
 */
public class TjListItem implements Parcelable {


    /**
     * 默认值
     */
    public static final int STYLE_DEFAULT = -1;

    /**
     * 免费推荐专用值
     */
    public static final int STYLE_FREE = 1;

    /**
     * 未读
     */
    public static final String STATUS_UNREAD = "0";

    /**
     * 已读
     */
    public static final String STATUS_READ = "1";

    /**
     * 过期
     */
    public static final String STATUS_EXPIRE = "2";

    /**
     * 可读
     */
    public static final String STATUS_CAN_READ = "3";

    /**
     * 限免
     */
    public static final String STATUS_LIMIT_FREE = "4";

    /**
     * 砍单状态 未开始
     */
    public static final String BARGAIN_STATUS_NOT_START = "0";
    /**
     * 砍单状态 正在砍单
     */
    public static final String BARGAIN_STATUS_CUTING = "1";
    /**
     * 砍单状态 已砍制最低价
     */
    public static final String BARGAIN_STATUS_FINISH = "2";


    private String id;
    private String title;
    //专家id
    private String expertId;

    //专家昵称
    private String expertName;

    //专家头像
    private String headImg;

    //价格
    private String price;

    //推荐理由
    private String otherInfo;

    //已读/未读
    private String status;

    /**
     * Only read by isHit(), which treats the exact string "1" as true and anything else, null
     * included, as false.
     */
    private String result;

    //返利
    private String rebate;

    //名字
    private String name;

    //是否返利
    private boolean isRebate;

    //原始价格
    @SerializedName("original_price")
    private String originalPrice;

    //是否热门推荐
    private boolean isHot;

    //热门icon
    private String hotIcon;

    //回馈icon
    private String huiIcon;

    //是否退款
    private String refund;

    //退款icon
    private String refundIcon;

    //排名
    private String rank;

    //世界杯(1:是)
    @SerializedName("world_cup")
    private String worldCup;

    //周连红
    @SerializedName("win_week")
    private String winWeek;

    //连红标题
    @SerializedName("win_week_title")
    private String winWeekTitle;

    //活动标签
    private String label;

    //最近赛事
    private List<String> filter;

    //vip价
    @SerializedName("vip_price")
    private String vipPrice;

    //是否赠送
    private boolean present;

    //产品类型
    @SerializedName("product_type")
    private String productType;

    //级别
    private String grade;

    /**
     * Parceled with writeTypedList and rebuilt through TjLabelItem.CREATOR; read it through
     * getLabels() so a missing JSON array becomes an empty list.
     */
    private List<TjLabelItem> labels;

    /**
     * Set only through setIsHistory and never parceled, so it has to be set again on a copy that
     * came through a Parcel.
     */
    private boolean _isHistory = false;

    @SerializedName("use_count")
    private String useCount;    // 已使用次数

    @SerializedName("use_rate")
    private String useRate;     //使用率

    @SerializedName("course_name")
    private String courseName;  // 课程名称

    @SerializedName("bargain_status")
    private String bargainStatus;   // 砍单状态

    @SerializedName("course_color")
    private String courseColor; // 立即购买 颜色

    @SerializedName("win_info")
    private String winInfo; //胜点信息


    /**
     * Filled only by Gson and not parceled; getConfidence() returns null on an item rebuilt from a
     * parcel.
     */
    private ConfidenceEntity confidence;

    private String star;//推荐指数

    /**
     * 分页版，首页Item 的样式控制
     */
    private int style = STYLE_DEFAULT;

    /**
     * Cache for getTitleContent: null until the first call, then fixed for the object's lifetime.
     * setTitle does not clear it.
     */
    private CharSequence titleSp;

    public TjListItem() {
    }

    /**
     * Reads must follow writeToParcel field for field and type for type; inserting or reordering
     * one read shifts every later value. Booleans travel as single bytes.
     */
    protected TjListItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        expertId = in.readString();
        expertName = in.readString();
        headImg = in.readString();
        price = in.readString();
        otherInfo = in.readString();
        status = in.readString();
        result = in.readString();
        rebate = in.readString();
        name = in.readString();
        // Any non-zero byte means true, which matches the 1/0 that writeToParcel writes.
        isRebate = in.readByte() != 0;
        originalPrice = in.readString();
        isHot = in.readByte() != 0;
        hotIcon = in.readString();
        huiIcon = in.readString();
        refundIcon = in.readString();
        rank = in.readString();
        worldCup = in.readString();
        winWeek = in.readString();
        winWeekTitle = in.readString();
        label = in.readString();
        // A null filter list written by writeStringList comes back as null here, not as an empty
        // list.
        filter = in.createStringArrayList();
        vipPrice = in.readString();
        refund = in.readString();
        present = in.readByte() != 0;
        productType = in.readString();
        grade = in.readString();
        labels = in.createTypedArrayList(TjLabelItem.CREATOR);
        style = in.readInt();
        useCount = in.readString();
        useRate = in.readString();
        courseName = in.readString();
        bargainStatus = in.readString();
        courseColor = in.readString();
        winInfo = in.readString();
        star = in.readString();
    }

    public boolean isHistory() {
        return _isHistory;
    }

    public String getCourseColor() {
        return courseColor;
    }

    public void setIsHistory(boolean is) {
        this._isHistory = is;
    }

    public String getUseCount() {
        return useCount;
    }

    public String getCourseName() {
        return courseName;
    }

    public ConfidenceEntity getConfidence() {
        return confidence;
    }

    public String getUseRate() {
        return useRate;
    }

    public String getStar() {
        return star;
    }

    public String getBargainStatus() {
        return bargainStatus;
    }

    public String getWinWeekTitle() {
        return winWeekTitle;
    }

    public String getWinInfo() {
        return winInfo;
    }

    public List<TjLabelItem> getLabels() {
        // Returns a shared immutable empty list when labels is null, so callers can loop without a
        // null check but must not add to the result.
        return labels == null ? Collections.<TjLabelItem>emptyList() : labels;
    }

    public String getGrade() {
        return grade;
    }

    public String getProductType() {
        return productType;
    }

    public String getRefund() {
        return refund;
    }

    public boolean isPresent() {
        return present;
    }

    public String getLabel() {
        return label;
    }

    public String getRank() {
        return rank;
    }

    public String getWorldCup() {
        return worldCup;
    }

    public boolean isWorldCup() {
        // Only the exact string "1" counts, so null, "" or "0" all give false.
        return "1".equals(worldCup);
    }

    public List<String> getFilter() {
        return filter;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }


    public String getRefundIcon() {
        return refundIcon;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public boolean hasOldPrice() {
        // Compares text, not numbers. originalPrice "20" with price "10" gives true; "10" with
        // "10" gives false; "10" with "10.0" gives true; a null or empty originalPrice always
        // gives false.
        return !TextUtils.isEmpty(originalPrice) && !TextUtils.equals(originalPrice, price);
    }

    public boolean isHot() {
        // Decided by whether hotIcon is non-empty; the parceled isHot field plays no part in the
        // result.
        return !TextUtils.isEmpty(hotIcon);
    }

    public boolean isRebate() {
        return isRebate;
    }

    public void setRebate(boolean rebate) {
        isRebate = rebate;
    }

    public String getRebate() {
        return rebate;
    }

    public String getStatus() {
        // A missing status is reported as "0", the same value as STATUS_UNREAD.
        return status == null ? "0" : status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public boolean isHit() {
        // True only when result is exactly "1".
        return "1".equals(result);
    }

    public String getName() {
        return name;
    }

    public String getHotIcon() {
        return hotIcon;
    }

    public String getHuiIcon() {
        return huiIcon;
    }

    public String getWinWeek() {
        return winWeek;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    /**
     * 拼接：winInfo + labels + name + title，结果会被缓存
     */
    public CharSequence getTitleContent(Context mContext, int nameColor, TextView textView) {
        // Built once. Later calls return the cached text and ignore their context, nameColor and
        // textView.
        if (titleSp == null) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            if (!TextUtils.isEmpty(winInfo)) {
                int color = Color.parseColor("#dc3232");
                // Pads winInfo with a space on each side, so the rounded background is wider than
                // the text. For winInfo "W" this appends " W " (3 chars).
                String infoStr = String.format(" %s ", winInfo);
                ssb.append(infoStr);
                float textSize = ScreenUtil.spToPx(mContext, 11.0F);
                // Covers just the padded info text: with an empty builder and " W ", the range is
                // 0..3. The radius is 2dp and the text size is 11sp, both converted to pixels for
                // this context.
                ssb.setSpan(new RoundBackgroundSpan(color, AbViewUtil.dip2px(mContext, 2.0F), textSize, 0), ssb.length() - infoStr.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A separator appended after the span ends, so it stays outside the rounded
                // background.
                ssb.append(" ");
            }

            // Passed as the fallback to SpanUtil.colorOrDefault for labels whose own color is used
            // through that call.
            int defaultColor = ContextCompat.getColor(mContext, R.color.recommend_win_red);
            List<TjLabelItem> labels = getLabels();
            if (!labels.isEmpty()) {
                for (TjLabelItem label : labels) {
                    int color = SpanUtil.colorOrDefault(label.getColor(), defaultColor);

                    // String.format turns a null label name into the text "null".
                    String text = String.format("%s", label.getName());

                    ssb.append(text);
                    // Colors only the label text just appended, which runs from length minus text
                    // length up to length.
                    ssb.setSpan(new ForegroundColorSpan(color), ssb.length() - text.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // A size span is added only when the label gives a size. The value goes
                    // through NumberUtils.toInt and is converted from sp to pixels.
                    if (!TextUtils.isEmpty(label.getSize())) {
                        int size = ScreenUtil.spToPx(mContext, NumberUtils.toInt(label.getSize()));
                        ssb.setSpan(new AbsoluteSizeSpan(size), ssb.length() - text.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            // Name is drawn in the caller's nameColor and followed by " : ". With winInfo "W",
            // label "L", name "N" and title "T" the full text reads " W  LN : T".
            if (!TextUtils.isEmpty(name)) {
                ssb.append(name);
                ssb.setSpan(new ForegroundColorSpan(nameColor), ssb.length() - name.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(" : ");
            }
            if (!TextUtils.isEmpty(title)) {
                ssb.append(title);
            }
            // Stores the builder itself as the cache; an empty builder is cached too when every
            // part is empty.
            titleSp = ssb;
        }
        return titleSp;
    }


    /**
     * Compares the raw status field, not getStatus(), so a null status gives false here. It also
     * needs BrowseRecorder to report this item as not yet browsed.
     */
    public boolean showNew(Context context) {
        //未读且未浏览过
        return TextUtils.equals(status, "0") && !BrowseRecorder.getInstance(context).isBrowsed(this);
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Write order is the parcel format: it must match the Parcel constructor exactly, and
     * confidence, _isHistory and titleSp are left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(expertId);
        dest.writeString(expertName);
        dest.writeString(headImg);
        dest.writeString(price);
        dest.writeString(otherInfo);
        dest.writeString(status);
        dest.writeString(result);
        dest.writeString(rebate);
        dest.writeString(name);
        dest.writeByte(isRebate ? (byte) 1 : (byte) 0);
        dest.writeString(originalPrice);
        dest.writeByte(isHot ? (byte) 1 : (byte) 0);
        dest.writeString(hotIcon);
        dest.writeString(huiIcon);
        dest.writeString(refundIcon);
        dest.writeString(rank);
        dest.writeString(worldCup);
        dest.writeString(winWeek);
        dest.writeString(winWeekTitle);
        dest.writeString(label);
        dest.writeStringList(filter);
        dest.writeString(vipPrice);
        dest.writeString(refund);
        dest.writeByte(present ? (byte) 1 : (byte) 0);
        dest.writeString(productType);
        dest.writeString(grade);
        // Writes each TjLabelItem with its own Parcelable logic; the reading side relies on
        // TjLabelItem.CREATOR.
        dest.writeTypedList(labels);
        dest.writeInt(style);
        dest.writeString(useCount);
        dest.writeString(useRate);
        dest.writeString(courseName);
        dest.writeString(bargainStatus);
        dest.writeString(courseColor);
        dest.writeString(winInfo);
        dest.writeString(star);
    }

    /**
     * Lets Android rebuild items and arrays of items from a Parcel through the protected
     * constructor.
     */
    public static final Creator<TjListItem> CREATOR = new Creator<TjListItem>() {
        @Override
        public TjListItem createFromParcel(Parcel in) {
            return new TjListItem(in);
        }

        @Override
        public TjListItem[] newArray(int size) {
            return new TjListItem[size];
        }
    };

    /**
     * Nested object filled only by Gson from the "confidence" key; it has no setters and is not
     * Parcelable.
     */
    public static class ConfidenceEntity {
        private String title;
        private String star;
        private String color;

        public String getTitle() {
            return title;
        }

        public String getStar() {
            return star;
        }

        public String getColor() {
            return color;
        }
    }
}
