package com.lansator.bst.model.home.newbie;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Gson model for one item of the newbie park list. Every scalar is kept as the raw string sent,
 * including price, grade, rank and profitScore, so callers parse them. The SerializedName values
 * must match the server keys exactly. Fields can be renamed freely, but editing an annotation
 * string leaves that field null.
 */
public class NewbieParkItem {

    @SerializedName("id")
    private String id;
    @SerializedName("expertDesc")
    private String expertDesc;
    @SerializedName("title")
    private String title;
    @SerializedName("expertInfo")
    private String expertInfo;
    @SerializedName("name")
    private String name;
    @SerializedName("expertId")
    private String expertId;
    @SerializedName("expertName")
    private String expertName;
    @SerializedName("headImg")
    private String headImg;
    @SerializedName("price")
    private String price;
    @SerializedName("otherInfo")
    private String otherInfo;
    @SerializedName("status")
    private String status;
    /**
     * This key is snake_case while most keys above are camelCase. Keep each key exactly as
     * written, not in one style.
     */
    @SerializedName("original_price")
    private String originalPrice;
    @SerializedName("hotIcon")
    private String hotIcon;
    @SerializedName("huiIcon")
    private String huiIcon;
    @SerializedName("refundIcon")
    private String refundIcon;
    @SerializedName("isCp")
    private String isCp;
    @SerializedName("grade")
    private String grade;
    /**
     * match_id and product_id are snake_case too, unlike expertId; the mixed styles are deliberate
     * mappings.
     */
    @SerializedName("match_id")
    private String matchId;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("tag")
    private String tag;
    @SerializedName("rank")
    private String rank;
    @SerializedName("world_cup")
    private String worldCup;
    @SerializedName("win_info")
    private String winInfo;
    @SerializedName("win_week_title")
    private String winWeekTitle;
    @SerializedName("win_week")
    private String winWeek;
    @SerializedName("profit_score")
    private String profitScore;
    @SerializedName("filter")
    private List<String> filter;

    public String getId() {
        return this.id;
    }

    public String getExpertDesc() {
        return this.expertDesc;
    }

    public String getTitle() {
        return this.title;
    }

    public String getExpertInfo() {
        return this.expertInfo;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getName() {
        return this.name;
    }

    public String getExpertId() {
        return this.expertId;
    }

    public String getExpertName() {
        return this.expertName;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public String getPrice() {
        return this.price;
    }

    public String getOtherInfo() {
        return this.otherInfo;
    }

    public String getStatus() {
        return this.status;
    }

    public String getOriginalPrice() {
        return this.originalPrice;
    }

    public String getHotIcon() {
        return this.hotIcon;
    }

    public String getHuiIcon() {
        return this.huiIcon;
    }

    public String getRefundIcon() {
        return this.refundIcon;
    }

    /**
     * Returns the raw string with no conversion to a boolean, so callers decide which values count
     * as set.
     */
    public String getIsCp() {
        return this.isCp;
    }

    public String getGrade() {
        return this.grade;
    }

    public String getMatchId() {
        return this.matchId;
    }

    public String getTag() {
        return this.tag;
    }

    public String getRank() {
        return this.rank;
    }

    public String getWorldCup() {
        return this.worldCup;
    }

    public String getWinInfo() {
        return this.winInfo;
    }

    public String getWinWeekTitle() {
        return this.winWeekTitle;
    }

    public String getWinWeek() {
        return this.winWeek;
    }

    public String getProfitScore() {
        return this.profitScore;
    }

    /**
     * Never returns null. An absent filter gives an immutable empty list, so callers must not add
     * to it.
     */
    public List<String> getFilter() {
        return filter == null ? Collections.<String>emptyList() : filter;
    }
}
