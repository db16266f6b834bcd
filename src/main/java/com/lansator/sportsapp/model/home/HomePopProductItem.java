/*
 * Maps one product entry from JSON onto private fields through Gson's @SerializedName keys and
 * exposes them read-only. Every value except newRead is kept as the raw string from the payload,
 * with no parsing and no defaults, so a getter returns null when its key is absent. The only
 * derived value is hasNew, which converts newCount to an int. newRead is the one primitive field
 * and stays false when its key is missing.
 */
package com.lansator.sportsapp.model.home;

import com.google.gson.annotations.SerializedName;
import com.lansator.sportsapp.util.NumberUtil;

public class HomePopProductItem {

    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_desc")
    private String productDesc;
    @SerializedName("expert_id")
    private String expertId;
    @SerializedName("expert_name")
    private String expertName;
    @SerializedName("win_week_title")
    private String winWeekTitle;
    @SerializedName("consume_week")
    private String consumeWeek;
    @SerializedName("win_info")
    private String winInfo;
    @SerializedName("week_total")
    private String weekTotal;
    @SerializedName("head_url")
    private String headUrl;
    @SerializedName("attention_count")
    private String attentionCount;
    @SerializedName("product_type")
    private String productType;
    @SerializedName("product_typename")
    private String productTypename;
    @SerializedName("product_rank")
    private String productRank;
    @SerializedName("expert_head")
    private String expertHead;
    @SerializedName("new_match")
    private String newMatch;
    @SerializedName("new_content")
    private String newContent;
    @SerializedName("new_price")
    private String newPrice;
    @SerializedName("new_match_time")
    private String newMatchTime;
    @SerializedName("new_match_id")
    private String newMatchId;
    @SerializedName("new_msg_id")
    private String newMsgId;
    @SerializedName("tj_type")
    private String tjType;
    @SerializedName("source_type")
    private String sourceType;
    /**
     * Kept as text; hasNew is the only place it is turned into a number.
     */
    @SerializedName("new_count")
    private String newCount;
    /**
     * Primitive boolean, so a missing new_read key leaves it false rather than null.
     */
    @SerializedName("new_read")
    private boolean newRead;
    @SerializedName("win_week")
    private String winWeek;
    @SerializedName("grade")
    private String grade;
    @SerializedName("grade_name")
    private String gradeName;
    @SerializedName("necessary")
    private String necessary;

    /**
     * Each plain getter returns its field unchanged, with no null check or default.
     */
    public String getAttentionCount() {
        return attentionCount;
    }

    public String getConsumeWeek() {
        return consumeWeek;
    }

    public String getExpertHead() {
        return expertHead;
    }

    public String getExpertId() {
        return expertId;
    }

    public String getExpertName() {
        return expertName;
    }

    public String getGrade() {
        return grade;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNecessary() {
        return necessary;
    }

    public String getNewContent() {
        return newContent;
    }

    public String getNewCount() {
        return newCount;
    }

    public String getNewMatch() {
        return newMatch;
    }

    public String getNewMatchId() {
        return newMatchId;
    }

    public String getNewMatchTime() {
        return newMatchTime;
    }

    public String getNewMsgId() {
        return newMsgId;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductRank() {
        return productRank;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductTypename() {
        return productTypename;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getTjType() {
        return tjType;
    }

    public String getWeekTotal() {
        return weekTotal;
    }

    public String getWinInfo() {
        return winInfo;
    }

    public String getWinWeek() {
        return winWeek;
    }

    public String getWinWeekTitle() {
        return winWeekTitle;
    }

    /**
     * True only if NumberUtil.toInt yields more than zero for newCount, so a count that converts
     * to 3 gives true and one that converts to 0 gives false.
     */
    public boolean hasNew() {
        return NumberUtil.toInt(newCount) > 0;
    }

    /**
     * Independent of hasNew: the two come from separate keys, so an item can have a positive new
     * count and still be marked read.
     */
    public boolean isNewRead() {
        return newRead;
    }
}
