/*
 * Read-only record of one product entry decoded by Gson, which matches each private field to the
 * JSON key in its @SerializedName annotation rather than to the field name. There are no setters
 * or constructors, so values come only from that decoding. Almost everything, counts and prices
 * included, is kept as text; hasNew is the one place the code turns a field into a number, using
 * newCount.
 */
package com.lansator.course.model.home.index;

import com.google.gson.annotations.SerializedName;
import com.lansator.course.utils.NumberUtils;

/**
 * 型号产品精选对象
 */
public class HomePopProductItem {

    /**
     * Renaming a field is harmless, but changing an annotation string breaks the match with the
     * incoming JSON key and leaves that field null.
     */
    @SerializedName("product_id")
    private String productId;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("product_desc")
    private String productDesc;

    @SerializedName("necessary")
    private String necessary;

    @SerializedName("product_type")
    private String productType;

    @SerializedName("product_typename")
    private String productTypename;

    @SerializedName("win_info")
    private String winInfo;

    @SerializedName("grade")
    private String grade;

    /**
     * Held as a string like the other counts; callers must parse it themselves before doing
     * arithmetic.
     */
    @SerializedName("attention_count")
    private String attentionCount;

    @SerializedName("grade_name")
    private String gradeName;

    @SerializedName("product_rank")
    private String productRank;

    @SerializedName("win_week_title")
    private String winWeekTitle;

    @SerializedName("win_week")
    private String winWeek;

    @SerializedName("consume_week")
    private String consumeWeek;

    @SerializedName("head_url")
    private String headUrl;

    @SerializedName("source_type")
    private String sourceType;

    @SerializedName("week_total")
    private String weekTotal;

    @SerializedName("expert_id")
    private String expertId;

    @SerializedName("expert_name")
    private String expertName;

    @SerializedName("expert_head")
    private String expertHead;

    /**
     * Of the new_* fields, only newCount is read by logic in this class, in hasNew.
     */
    @SerializedName("new_count")
    private String newCount;

    @SerializedName("new_match")
    private String newMatch;

    @SerializedName("new_match_id")
    private String newMatchId;

    @SerializedName("new_match_time")
    private String newMatchTime;

    @SerializedName("new_content")
    private String newContent;

    @SerializedName("new_price")
    private String newPrice;

    /**
     * A primitive boolean, so it is false when the key is missing or null in the JSON, and is
     * never null itself.
     */
    @SerializedName("new_read")
    private boolean newRead;

    @SerializedName("new_msg_id")
    private String newMsgId;

    @SerializedName("tj_type")
    private String tjType;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getNecessary() {
        return necessary;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductTypename() {
        return productTypename;
    }

    public String getWinInfo() {
        return winInfo;
    }

    public String getGrade() {
        return grade;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getProductRank() {
        return productRank;
    }

    public String getWinWeekTitle() {
        return winWeekTitle;
    }

    public String getWinWeek() {
        return winWeek;
    }

    public String getConsumeWeek() {
        return consumeWeek;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getAttentionCount() {
        return attentionCount;
    }

    public String getWeekTotal() {
        return weekTotal;
    }

    public String getExpertId() {
        return expertId;
    }

    public String getExpertName() {
        return expertName;
    }

    public String getExpertHead() {
        return expertHead;
    }

    public String getNewCount() {
        return newCount;
    }

    public String getNewMatch() {
        return newMatch;
    }

    public String getNewMatchTime() {
        return newMatchTime;
    }

    public String getNewContent() {
        return newContent;
    }

    public String getNewPrice() {
        return newPrice;
    }

    /**
     * Named isNewRead rather than getNewRead, the usual bean form for a boolean getter.
     */
    public boolean isNewRead() {
        return newRead;
    }

    public String getNewMsgId() {
        return newMsgId;
    }

    public String getNewMatchId() {
        return newMatchId;
    }

    public String getTjType() {
        return tjType;
    }

    /**
     * Turns newCount into an int with NumberUtils.toInt and compares it to zero, so "3" gives true
     * while "0" or a negative number gives false; what null or non-numeric text yields depends on
     * NumberUtils.toInt.
     */
    public boolean hasNew() {
        return NumberUtils.toInt(newCount) > 0;
    }
}
