/*
 * Describes one recommendation list entry, filled by Gson (using the @SerializedName keys where
 * given) and a few setters, and turns some of its fields into styled TextView text. getSenTitle
 * and getTitleContent each build a SpannableStringBuilder once, store it in senTitleSp or titleSp,
 * and return the stored copy on later calls; only the star-logo click handler resets titleSp.
 * Helpers such as isWorldCup, isHit, hasOldPrice and showNew derive flags from string fields.
 * writeToParcel and the Parcel constructor carry a fixed subset of fields in matching order, so
 * fields outside that subset come back with their default values after unparceling.
 */
package com.lansator.sportsapp.model.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ab.util.AbViewUtil;
import com.google.gson.annotations.SerializedName;
import com.lansator.bst.biz.product.analysis.list.TipDialogHelper;
import com.lansator.bst.common.cache.TjAnalysisCache;
import com.lansator.bst.common.image.GlideSizeImageGetter;
import com.lansator.bst.common.image.ImageLoader;
import com.lansator.bst.common.span.DrawableCenterSpan;
import com.lansator.bst.common.span.RoundBackgroundSpan;
import com.lansator.bstapplib.R;
import com.lansator.util.DensityUtil;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.Collections;
import java.util.List;

/**
 * 推荐实体
 */
public class TjListItem implements Parcelable {

    private String otherInfo;       //产品其他信息
    private String title;           //产品标题
    private String id;               //id
    /**
     * Cache for getTitleContent; null means the next call rebuilds it. It is not parceled, so an
     * unparceled item rebuilds the text on first use.
     */
    private CharSequence titleSp;

    /**
     * Cache for getSenTitle. Nothing shown clears it, so once it is built, a later setTitle no
     * longer changes the returned text.
     */
    private CharSequence senTitleSp;
    ////////混入字段
    private String expertId;         //专家id
    private String expertName;       //专家名字
    private String headImg;          //专家头像
    ///////////
    private String price;            //产品价格
    private String status;           //产品阅读状态
    private String result;           //是否命中
    /**
     * Starts as STYLE_DEFAULT (-1) until setStyle runs, and is parceled with writeInt.
     */
    private int style = STYLE_DEFAULT;             //样式，独家或者免费 {@see #STYLE_FREE }
    private String rebate;           //是否支持返利
    private String name;             //返点文案
    /**
     * Boolean changed through setRebate, separate from the rebate string; both are parceled.
     */
    private boolean isRebate;
    private String tj;
    private List<String> filter;     //筛选关键字
    private String label;
    private TjShareEntity share;         //分享内容
    private String live;
    private String rank;
    private String hotIcon;
    private String refundIcon;    // 包退状态
    /**
     * isWorldCup treats only the exact string "1" as true.
     */
    @SerializedName("world_cup")
    private String worldCup;    // 是否是世界杯推荐
    @SerializedName("product_id")
    private String productId;   //产品ID
    @SerializedName("product_type")
    private String productType; // 分析类型
    private String analysis;    // 头条分析
    @SerializedName("bargain_status")
    private String bargainStatus;   //砍价状态 0 未开始 1 砍价中 2 砍价完成
    /**
     * hasOldPrice compares this string with price as text, so "10" and "10.0" count as different.
     */
    @SerializedName("original_price")
    private String originalPrice;       //原价
    @SerializedName("act_type")
    private String actType;     // 免费活动类型
    @SerializedName("act_desc")
    private String actDesc;     // 免费活动文案
    /**
     * Written only by setIsFree and not parceled.
     */
    private boolean _isFree;
    private String cover;               //封面
    /**
     * Only carried through the parcel; isHot() does not read it.
     */
    private boolean isHot;
    private String grade;           //赛事级别

    @SerializedName("grade_desc")
    private String gradeDesc;

    private String huiIcon;//专家会员icon
    @SerializedName("win_week")
    private String winWeek;
    @SerializedName("win_week_title")
    private String winWeekTitle;

    @SerializedName("win_info")
    private String winInfo;

    @SerializedName("vip_price")
    private String vipPrice;        //专家会员价格
    private String refund;      //退款文字
    private String duration;    //时长
    /**
     * Needed by isShowStarDesc and by the star-logo click handler, which reads its title and desc.
     * It is not parceled, so an unparceled item never makes the logo clickable.
     */
    @SerializedName("group_tip")
    private GroupTipEntity groupTip;

    /**
     * getMerge returns an empty list instead of null.
     */
    private List<TjMergeInfo> merge;      //合买信息
    private String income;
    @SerializedName("use_rate")
    private String useRate;

    private String isCp;//是否是号码推荐

    private String profit;//号码推荐参数

    private String date;//号码推荐参数

    private String reason;//号码推荐参数
    /**
     * 存放标签
     */
    private List<TjLabelItem> labels;

    private String against;
    //星级
    private String star;
    //星级图标
    @SerializedName("star_logo")
    private String starLogo;
    @SerializedName("match_against")
    private String matchAgainst;
    @SerializedName("match_time")
    private String matchTime;
    @SerializedName("new_year")
    private String newYear;
    private ConfidenceEntity confidence;
    private List<String> icons;

    /**
     * Written only by setIsGroupBuy and not parceled.
     */
    private boolean _isGroupBuy;
    private boolean present;


    /**
     * 未读
     */
    public static final String STATUS_UNREAD = "0";
    /**
     * 已读已解锁
     */
    public static final String STATUS_READ = "1";
    /**
     * 已读未解锁
     */
    public static final String STATUS_EXPIRE = "2";
    /**
     * 已读可解锁
     */
    public static final String STATUS_CAN_READ = "3";
    /**
     * 限免
     */
    public static final String STATUS_LIMIT_FREE = "4";
    /**
     * 独家
     */
    public static final int STYLE_FREE = 1;
    /**
     * 默认显示
     */
    public static final int STYLE_DEFAULT = -1;

    /**
     * 砍价未开始
     */
    public static final String BARGAIN_STATUS_NOT_START = "0";
    /**
     * 砍价中
     */
    public static final String BARGAIN_STATUS_CUTING = "1";
    /**
     * 砍价完成
     */
    public static final String BARGAIN_STATUS_FINISH = "2";

    public String getBargainStatus() {
        return bargainStatus;
    }

    public String getActDesc() {
        return actDesc;
    }

    public String getActType() {
        return actType;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setIsFree(boolean b) {
        this._isFree = b;
    }

    public boolean isFree() {
        return _isFree;
    }

    public ConfidenceEntity getConfidence() {
        return confidence;
    }

    /**
     * Returns an empty list instead of null, as getMerge and getLabels also do; getFilter returns
     * its field as-is, null included.
     */
    public List<String> getIcons() {
        return icons == null ? Collections.<String>emptyList() : icons;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getGrade() {
        return grade;
    }

    public String getGradeDesc() {
        return gradeDesc;
    }

    public String getWinWeek() {
        return winWeek;
    }

    public String getWinWeekTitle() {
        return winWeekTitle;
    }

    public String getWinInfo() {
        return winInfo;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public String getRefund() {
        return refund;
    }

    public String getDuration() {
        return duration;
    }

    public GroupTipEntity getGroupTip() {
        return groupTip;
    }

    public List<TjMergeInfo> getMerge() {
        return merge == null ? Collections.<TjMergeInfo>emptyList() : merge;
    }

    public String getIncome() {
        return income;
    }

    public String getUseRate() {
        return useRate;
    }

    public void setIsGroupBuy(boolean b) {
        _isGroupBuy = b;
    }

    public boolean isGroupBuy() {
        return _isGroupBuy;
    }


    public String getHuiIcon() {
        return huiIcon;
    }

    public String getLive() {
        return live;
    }


    public String getRefundIcon() {
        return refundIcon;
    }

    public String getWorldCup() {
        return worldCup;
    }

    public boolean isWorldCup() {
        return "1".equals(worldCup);
    }

    /**
     * True only when originalPrice is non-empty and differs from price: "20" with price "10" gives
     * true, "10" with "10" gives false, and a null or empty originalPrice always gives false.
     */
    public boolean hasOldPrice() {
        return !TextUtils.isEmpty(originalPrice) && !TextUtils.equals(originalPrice, price);
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    /**
     * 星级图标加标题
     *
     * @param c 上下文
     */
    public CharSequence getSenTitle(Context c) {
        // Built once and cached in senTitleSp; the Context is used only on that first build.
        if (senTitleSp == null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // A missing star or "0" adds no icon. "1" to "3" pick their own drawables, and any
            // other value falls back to the no0 drawable.
            if (!TextUtils.isEmpty(star) && !TextUtils.equals(star, "0")) {
                int res;
                switch (star) {
                    case "1":
                        res = R.drawable.icon_analysis_item_no1;
                        break;
                    case "2":
                        res = R.drawable.icon_analysis_item_no2;
                        break;
                    case "3":
                        res = R.drawable.icon_analysis_item_no3;
                        break;
                    default:
                        res = R.drawable.icon_analysis_item_no0;
                        break;
                }
                if (res != 0) {
                    // The bracketed star value is placeholder text that the icon span covers; for
                    // example, star "2" appends "[2]" and the span covers characters 0 to 3.
                    String p = String.format("[%s]", star);
                    builder.append(p);
                    Drawable drawable = c.getResources().getDrawable(res);
                    // The drawable is forced to a 20dp square before it is wrapped in the span.
                    int size = AbViewUtil.dip2px(c, 20.0F);
                    drawable.setBounds(0, 0, size, size);
                    builder.setSpan(new DrawableCenterSpan(drawable), 0, p.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(" ");
                }
            }
            // With neither a star icon nor a title, the cached result is an empty builder.
            if (!TextUtils.isEmpty(title)) {
                builder.append(title);
            }
            senTitleSp = builder;
        }
        return senTitleSp;
    }

    /**
     * @param c:   上下文
     * @param def: 标题颜色
     * @return 封装好的标题
     */
    public CharSequence getTitleContent(Context c, int def, TextView tv) {
        // Same text without an outer click callback.
        return getTitleContent(c, def, tv, null);
    }

    /**
     * @param c：        上下文
     * @param def：      标题颜色
     * @param listener: 点击事件
     * @return 封装好的标题
     */
    public CharSequence getTitleContent(final Context c, int def, TextView tv, final ImageLoader.OnImageClickListener listener) {
        // Pieces are appended in a fixed order: star logo, winInfo badge, labels, name with " : ",
        // title, live badge. Each span starts at builder.length() minus the text just appended, so
        // it must be set immediately after that append; anything appended in between would shift
        // its range.
        if (titleSp == null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();

            if (!TextUtils.isEmpty(starLogo)) {
                // The logo URL string itself is the placeholder text. The drawable from
                // GlideSizeImageGetter, built with the TextView and the 17dp height, covers all of
                // its characters.
                builder.append(starLogo);
                Context context = c;
                int width = DensityUtil.dip2px(context, 50.0F);
                int height = DensityUtil.dip2px(context, 17.0F);
                GlideSizeImageGetter mDefaultImageGetter = new GlideSizeImageGetter(c, tv, 0, height, 0);
                builder.setSpan(new DrawableCenterSpan(mDefaultImageGetter.getDrawable(starLogo)), 0, starLogo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The click span over the same range is added only when isShowStarDesc holds, that
                // is, when star converts to a positive number and groupTip is present.
                if (isShowStarDesc()) {
                    builder.setSpan(new ImageLoader("http", new ImageLoader.OnImageClickListener() {
                        @Override
                        public void onImageClick(String url, View v) {
                            if (groupTip != null) {
                                TipDialogHelper.show(v.getContext(), groupTip.title, groupTip.desc, v);
                                // Clearing titleSp after showing the tip makes the next
                                // getTitleContent call rebuild the text instead of returning the
                                // cached copy. The outer listener is then called with the same url
                                // and view.
                                titleSp = null;
                                if (listener != null) {
                                    listener.onImageClick(url, v);
                                }
                            }
                        }
                    }), 0, starLogo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                builder.append(" ");
            }

            if (!TextUtils.isEmpty(winInfo)) {
                int bgColor = Color.parseColor("#dc3232");
                // The padded text, for example "ABC" as " ABC ", is covered in full by the
                // RoundBackgroundSpan, which gets the #dc3232 colour, an 11sp size and a 2dp
                // width.
                String winContent = String.format(" %s ", winInfo);
                builder.append(winContent);
                float mTextSize = ScreenUtil.sp2px(c, 11.0F);
                int mWidth = AbViewUtil.dip2px(c, 2.0F);
                builder.setSpan(new RoundBackgroundSpan(bgColor, mWidth, mTextSize, 0), builder.length() - winContent.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(" ");
            }

             // Passed to SpanUtil.parseColor as the default for each label's colour string.
             int labelColor = ContextCompat.getColor(c, R.color.recommend_win_red);
            if (!this.getLabels().isEmpty()) {
                // Labels are appended back to back with no separator. A label with a null name is
                // appended as the text "null", because String.format renders null that way.
                for (TjLabelItem label : this.getLabels()) {
                    int color = SpanUtil.parseColor(label.getColor(), labelColor);
                    String content = String.format("%s", label.getName());
                    builder.append(content);
                    builder.setSpan(new ForegroundColorSpan(color), builder.length() - content.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (!TextUtils.isEmpty(label.getSize())) {
                        // The label size string goes through NumberUtil.toInt, is converted from
                        // sp, and is applied as an absolute pixel size over that label only.
                        int size = (int) ScreenUtil.sp2px(c, NumberUtil.toInt(label.getSize()));
                        builder.setSpan( new AbsoluteSizeSpan(size), builder.length() - content.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                }
            }
             // name takes the caller's def colour and is followed by " : " before the title.
             if (!TextUtils.isEmpty(name)) {
               builder.append(name);
              builder.setSpan(new ForegroundColorSpan(def), builder.length() - name.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
               builder.append(" : ");
             }
            if (!TextUtils.isEmpty(title)) {
                builder.append(title);
            }

            // As with star, a live value other than empty or "0" becomes a bracketed placeholder
            // such as "[1]". The 41x15dp live drawable covers it at the end of the text.
            if (!TextUtils.isEmpty(live) && !TextUtils.equals(live, "0")) {
                builder.append(" ");
                int res = R.drawable.icon_analysis_live_tj;
                String p = String.format("[%s]", live);
                builder.append(p);
                Drawable drawable = c.getResources().getDrawable(res);
                Context context = c;
                int width = DensityUtil.dip2px(context, 41.0F);
                int height = DensityUtil.dip2px(context, 15.0F);
                drawable.setBounds(0, 0, width, height);
                builder.setSpan(new DrawableCenterSpan(drawable), builder.length() - p.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            titleSp = builder;
        }

        return titleSp;
    }

    public String getTj() {
        return tj;
    }

    public boolean isPresent() {
        return present;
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

    public String getRank() {
        return rank;
    }

    /**
     * Derived from hotIcon being non-empty, not from the isHot field.
     */
    public boolean isHot() {
        return !TextUtils.isEmpty(hotIcon);
    }

    /**
     * Only the exact string "1" in result counts as a hit.
     */
    public boolean isHit() {
        return "1".equals(result);
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getPrice() {
        return price;
    }

    public String getExpertId() {
        return expertId;
    }

    public String getExpertName() {
        return expertName;
    }

    public List<String> getFilter() {
        return filter;
    }

    public TjShareEntity getShare() {
        return share;
    }

    public String getCover() {
        return cover;
    }

    public String getHotIcon() {
        return hotIcon;
    }

    public String getDate() {
        return date;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public String getIsCp() {
        return isCp;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * 是否可以显示更新标记
     *
     * @param context 上下文
     */
    public boolean showNew(Context context) {
        // Compares the raw status field with "0", so a null status is not treated as new here even
        // though getStatus reports it as "0". The item must also not be marked read in
        // TjAnalysisCache.
        return TextUtils.equals(status, "0") && !TjAnalysisCache.getInstance(context).isRead(this);
    }

    public String getAgainst() {
        return against;
    }

    public String getStar() {
        return star;
    }

    /**
     * getTitleContent uses this to decide whether the star logo gets a click span.
     */
    public boolean isShowStarDesc() {
        return NumberUtil.toInt(star) > 0 && groupTip != null;
    }

    public String getStarLogo() {
        return starLogo;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getMatchAgainst() {
        return matchAgainst;
    }

    public String getNewYear() {
        return newYear;
    }

    public String getProfit() {
        return profit;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        // A null status reads as "0", the STATUS_UNREAD value.
        return status == null ? "0" : status;
    }

    public List<TjLabelItem> getLabels() {
        return this.labels == null ? Collections.<TjLabelItem>emptyList() : this.labels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field by field; a new parceled field
        // needs its write and its read at the same position in both. The three booleans go out as
        // single bytes.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.expertId);
        dest.writeString(this.expertName);
        dest.writeString(this.headImg);
        dest.writeString(this.price);
        dest.writeString(this.otherInfo);
        dest.writeString(this.status);
        dest.writeString(this.result);
        dest.writeString(this.rebate);
        dest.writeString(this.name);
        dest.writeByte(this.isRebate ? (byte) 1 : (byte) 0);
        dest.writeString(this.originalPrice);
        dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
        dest.writeString(this.hotIcon);
        dest.writeString(this.huiIcon);
        dest.writeString(this.refundIcon);
        dest.writeString(this.rank);
        dest.writeString(this.worldCup);
        dest.writeString(this.winWeek);
        dest.writeString(this.winWeekTitle);
        dest.writeString(this.label);
        // A null filter list round-trips as null, and getFilter then returns null.
        dest.writeStringList(this.filter);
        dest.writeString(this.vipPrice);
        dest.writeString(this.refund);
        dest.writeByte(this.present ? (byte) 1 : (byte) 0);
        dest.writeString(this.productType);
        dest.writeString(this.grade);
        // Each label is written by TjLabelItem's own writeToParcel and read back through its
        // CREATOR.
        dest.writeTypedList(this.labels);
        dest.writeInt(this.style);
        dest.writeString(this.useRate);
        dest.writeString(this.bargainStatus);
        dest.writeString(this.winInfo);
        dest.writeString(this.star);
    }

    /**
     * Declared because the Parcel constructor would otherwise leave the class without a no-arg
     * constructor.
     */
    public TjListItem() {
    }

    /**
     * Reads in exactly the writeToParcel order; any byte other than 0 becomes true.
     */
    protected TjListItem(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.expertId = in.readString();
        this.expertName = in.readString();
        this.headImg = in.readString();
        this.price = in.readString();
        this.otherInfo = in.readString();
        this.status = in.readString();
        this.result = in.readString();
        this.rebate = in.readString();
        this.name = in.readString();
        this.isRebate = in.readByte() != 0;
        this.originalPrice = in.readString();
        this.isHot = in.readByte() != 0;
        this.hotIcon = in.readString();
        this.huiIcon = in.readString();
        this.refundIcon = in.readString();
        this.rank = in.readString();
        this.worldCup = in.readString();
        this.winWeek = in.readString();
        this.winWeekTitle = in.readString();
        this.label = in.readString();
        this.filter = in.createStringArrayList();
        this.vipPrice = in.readString();
        this.refund = in.readString();
        this.present = in.readByte() != 0;
        this.productType = in.readString();
        this.grade = in.readString();
        // A null labels list comes back null, which getLabels turns into an empty list.
        this.labels = in.createTypedArrayList(TjLabelItem.CREATOR);
        this.style = in.readInt();
        this.useRate = in.readString();
        this.bargainStatus = in.readString();
        this.winInfo = in.readString();
        this.star = in.readString();
    }

    /**
     * Standard Parcelable factory that routes unparceling through the protected constructor.
     */
    public static final Creator<TjListItem> CREATOR = new Creator<TjListItem>() {
        @Override
        public TjListItem createFromParcel(Parcel source) {
            return new TjListItem(source);
        }

        @Override
        public TjListItem[] newArray(int size) {
            return new TjListItem[size];
        }
    };

    /**
     * Supplies the title and description that TipDialogHelper shows when the star logo is clicked;
     * the handler reads the fields directly.
     */
    public static class GroupTipEntity {

        private String title;
        private String desc;

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Returned as-is by getConfidence. It has no setters and is not parceled.
     */
    public static class ConfidenceEntity {

        private String title;
        private String color;
        private String star;

        public String getColor() {
            return color;
        }

        public String getStar() {
            return star;
        }

        public String getTitle() {
            return title;
        }
    }
}
