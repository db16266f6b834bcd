/*
 * Holds one coach entry in a list, filled by Gson from snake_case JSON keys. Most values are
 * strings, including flags and counts. Two booleans record the follow and joined state, and two
 * lists hold labels and the win trend. The list getters put an immutable empty list in place of a
 * missing array. Two methods build colored display text for the student and course counts, and
 * each keeps its result after the first call.
 */
package com.lansator.course.model.coach;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lansator.course.R;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.Collections;
import java.util.List;

/**
 * 教练列表实体类
 */
public class CoachListItem {

    @SerializedName("expert_id")
    private String expertId;//教练ID
    @SerializedName("expert_name")
    private String expertName;//教练名称
    @SerializedName("introduction")
    private String introduction;//介绍
    @SerializedName("head")
    private String head;//教练头像
    /**
     * istop, ishot, isBasketball and isFootball stay as raw strings, and no getter turns them into
     * booleans, so callers compare the values themselves.
     */
    @SerializedName("istop")
    private String istop;//1是 0否 是否置顶
    @SerializedName("product_ids")
    private String productIds;//数盘ID拼接
    @SerializedName("product_ids_seqs")
    private String productIdsSeqs;
    @SerializedName("summary")
    private String summary;//广告语
    @SerializedName("desc")
    private String desc;//详情
    @SerializedName("ishot")
    private String ishot;//是否热点  1是 0否
    @SerializedName("adept")
    private String adept;//擅长
    @SerializedName("win_month")
    private String winMonth;//最近30天胜负
    @SerializedName("big_img")
    private String bigImg;//形象图


    @SerializedName("win_week")
    private String winWeek;//最近7天胜负
    @SerializedName("win_title")
    private String winTitle;//7天内战绩标题
    @SerializedName("buy_week")
    private String buyWeek;//本周新增会员数
    /**
     * Read as a JSON boolean under the key "isAttention" and exposed through isIsAttention. If the
     * key is absent, Gson leaves the field at its default of false.
     */
    @SerializedName("isAttention")
    private boolean isAttention;//是否已关注
    @SerializedName("hasJoint")
    private boolean hasJoint;//是否已入驻

    @SerializedName("labels")
    private List<String> labels;

    @SerializedName("member_id")
    private String memberId;//彩点id

    @SerializedName("profit")
    private String profit;//回报

    @SerializedName("even_red")
    private String evenRed;

    @SerializedName("is_basketball")
    private String isBasketball;//是否篮球
    @SerializedName("is_football")
    private String isFootball;//是否足球

    @SerializedName("hot_three")
    private String hotThree;
    @SerializedName("article_three")
    private String articleThree;
    @SerializedName("buy_three")
    private String buyThree;
    @SerializedName("buy_total")
    private String buyTotal;//学生数
    @SerializedName("article_total")
    private String articleTotal;//课程数

    @SerializedName("win_trend")
    private List<String> winTrend;

    public String getExpertId() {
        return expertId;
    }

    public String getExpertName() {
        return expertName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getHead() {
        return head;
    }

    public String getIstop() {
        return istop;
    }

    public String getProductIds() {
        return productIds;
    }

    public String getProductIdsSeqs() {
        return productIdsSeqs;
    }

    public String getSummary() {
        return summary;
    }

    public String getDesc() {
        return desc;
    }

    public String getIshot() {
        return ishot;
    }

    public String getAdept() {
        return adept;
    }

    public String getBigImg() {
        return bigImg;
    }

    public String getWinMonth() {
        return winMonth;
    }

    public boolean isIsAttention() {
        return isAttention;
    }

    public boolean isHasJoint() {
        return hasJoint;
    }

    public String getWinTitle() {
        return winTitle;
    }

    public String getBuyWeek() {
        return buyWeek;
    }

    public String getWinWeek() {
        return winWeek;
    }

    public String getProfit() {
        return profit;
    }

    public String getEvenRed() {
        return evenRed;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getIsBasketball() {
        return isBasketball;
    }

    public String getIsFootball() {
        return isFootball;
    }

    public String getBuyThree() {
        return buyThree;
    }

    public String getHotThree() {
        return hotThree;
    }

    public String getArticleThree() {
        return articleThree;
    }

    public String getBuyTotal() {
        return buyTotal;
    }

    public String getArticleTotal() {
        return articleTotal;
    }

    public List<String> getWinTrend() {
        // A missing or null JSON array yields Collections.emptyList(), which cannot be modified,
        // so callers must not add to it. A present list is returned as is, so changes made to it
        // also change this object.
        return winTrend == null ? Collections.<String>emptyList() : winTrend;
    }

    public List<String> getLabels() {
        return labels == null ? Collections.<String>emptyList() : labels;
    }

    /**
     * Set on the first call with a non-empty buyTotal and never cleared, so the text and color
     * from that first call are reused afterwards.
     */
    private CharSequence mBuyTotalSp;

    public CharSequence getBuyTotalSp(Context context) {
        // A null or empty buyTotal returns "" and caches nothing, so each later call checks again.
        if (TextUtils.isEmpty(buyTotal)) return "";
        if (mBuyTotalSp == null) {
            // For example, buyTotal "25" formats to "学生数: [25]", which is passed to
            // SpanUtil.colorize with a single color taken from R.color.main_color. That color is
            // resolved through the context given on the first call.
            mBuyTotalSp = SpanUtil.colorize(String.format("学生数: [%s]", buyTotal), new
                    int[]{ContextCompat.getColor(context,
                    R.color.main_color)});
        }
        return mBuyTotalSp;
    }

    private CharSequence mArticleTotalSp;

    /**
     * Follows the same pattern as getBuyTotalSp for articleTotal: "" when the count is empty,
     * otherwise the "课程数: [%s]" text colorized once and then cached in mArticleTotalSp.
     */
    public CharSequence getArticleTotalSp(Context context) {
        if (TextUtils.isEmpty(articleTotal)) return "";
        if (mArticleTotalSp == null) {
            mArticleTotalSp = SpanUtil.colorize(String.format("课程数: [%s]", articleTotal), new
                    int[]{ContextCompat.getColor(context,
                    R.color.main_color)});
        }
        return mArticleTotalSp;
    }
}
