/*
 * Describes one product in a listing. It holds names, type and grade codes, win rates with their
 * titles, several price tiers, profit figures, the newest match and message, sharing data, and
 * list-selection state. Gson fills most fields from the JSON keys named by SerializedName. The
 * Parcelable methods let the item move between Android components, and writeToParcel and the
 * Parcel constructor mirror each other field by field. isGold, hasNew, isSMG and isFree turn
 * string codes into booleans. selected and selectMode are transient and are not written to the
 * Parcel, so they come back false after unparceling.
 */
package com.lansator.course.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lansator.course.utils.NumberUtils;

import java.util.Collections;
import java.util.List;

public class ProductListItem implements Parcelable {

    /**
     * isSMG compares productType against this value. productType is a string, so the code is kept
     * as the string "3" and not as an int.
     */
    public static final String PRODUCT_TYPE_SMG = "3";
    public static final Creator<ProductListItem> CREATOR = new Creator<ProductListItem>() {
        @Override
        public ProductListItem createFromParcel(Parcel in) {
            return new ProductListItem(in);
        }

        @Override
        public ProductListItem[] newArray(int size) {
            return new ProductListItem[size];
        }
    };
    /**
     * These are string codes that the grade field may hold. None of this class's own methods
     * refers to them.
     */
    public static final String GRADE_SECOND = "1";
    public static final String GRADE_CORE = "2";
    public static final String GRADE_LAST_HIT= "3";

    /**
     * Each SerializedName maps a snake_case JSON key onto a camelCase field. Fields without the
     * annotation, such as share_img or bg, use their own field names as the keys.
     */
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_desc")
    private String productDesc;
    /**
     * isGold treats exactly the string "1" as true. Any other value, including null, counts as
     * false.
     */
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
    @SerializedName("grade_name")
    private String gradeName;
    @SerializedName("product_rank")
    private String productRank;
    @SerializedName("win_month_title")
    private String winMonthTitle;
    @SerializedName("win_twoweek_title")
    private String winTwoweekTitle;
    @SerializedName("win_week_title")
    private String winWeekTitle;
    @SerializedName("win_week")
    private String winWeek;
    @SerializedName("win_twoweek")
    private String winTwoweek;
    @SerializedName("win_month")
    private String winMonth;
    /**
     * Profit and price values are kept as raw text. Any arithmetic must parse them first, and none
     * of the code shown here parses them.
     */
    @SerializedName("profit_score")
    private String profitScore;
    @SerializedName("platinum_price")
    private String platinumPrice;
    @SerializedName("vip_price")
    private String vipPrice;
    @SerializedName("member_price")
    private String memberPrice;
    @SerializedName("test_price")
    private String testPrice;
    @SerializedName("offer_price")
    private String offerPrice;
    @SerializedName("newuser_price")
    private String newuserPrice;
    @SerializedName("tag")
    private String tag;
    @SerializedName("head_url")
    private String headUrl;
    @SerializedName("source_type")
    private String sourceType;
    @SerializedName("attention_count")
    private String attentionCount;
    @SerializedName("week_total")
    private String weekTotal;
    @SerializedName("thisweek_profit")
    private String thisweekProfit;
    @SerializedName("oneweek_profit")
    private String oneweekProfit;
    @SerializedName("lastweek_profit")
    private String lastweekProfit;
    @SerializedName("cp_type")
    private String cpType;
    /**
     * hasNew parses this text to decide whether there are new items, so a non-numeric value
     * depends on how NumberUtils.toInt handles it.
     */
    @SerializedName("new_count")
    private String newCount;
    @SerializedName("new_match")
    private String newMatch;
    @SerializedName("new_match_time")
    private String newMatchTime;
    @SerializedName("new_content")
    private String newContent;
    @SerializedName("new_price")
    private String newPrice;
    /**
     * A primitive boolean, so it stays false when the JSON omits new_read.
     */
    @SerializedName("new_read")
    private boolean newRead;
    @SerializedName("new_msg_id")
    private String newMsgId;
    @SerializedName("new_match_id")
    private String newMatchId;
    /**
     * The four share_ fields carry no annotation, so their JSON keys match these exact underscore
     * names.
     */
    private String share_img;
    private String share_title;
    private String share_url;
    private String share_desc;
    @SerializedName("user_rate")
    private String userRate;
    /**
     * List state of the pick-products screen, not sent by the server.
     */
    private transient boolean selected;
    /**
     * Like selected, this is transient. Gson skips it by default, and writeToParcel never writes
     * it, so the flag exists only on the in-memory object.
     */
    private transient boolean selectMode;
    @SerializedName("tj_type")
    private String tjType;
    /**
     * getWinTrend replaces a null list with an empty one. Only writeToParcel sees the raw null.
     */
    @SerializedName("win_trend")
    private List<String> winTrend;
    @SerializedName("new_expire")
    private boolean newExpire;
    private String expert_icon;
    private String bg;
    /**
     * rebate is a primitive, so it stays 0.0 when the data omits it.
     */
    private double rebate;
    /**
     * A primitive boolean, so it is false when the data omits present.
     */
    private boolean present;
    //是否退款
    private String refund;
    //是否免费
    private String isFree;

    public boolean isPresent() {
        return present;
    }

    public String getRefund() {
        return refund;
    }

    public boolean isNewExpire() {
        return newExpire;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public String getUserRate() {
        return userRate;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public String getExpert_icon() {
        return expert_icon;
    }

    public String getBg() {
        return bg;
    }

    public double getRebate() {
        return rebate;
    }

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

    public String getWinMonthTitle() {
        return winMonthTitle;
    }

    public String getWinTwoweekTitle() {
        return winTwoweekTitle;
    }

    public String getWinWeekTitle() {
        return winWeekTitle;
    }

    public String getWinWeek() {
        return winWeek;
    }

    public String getWinTwoweek() {
        return winTwoweek;
    }

    public String getWinMonth() {
        return winMonth;
    }

    public String getProfitScore() {
        return profitScore;
    }

    public String getPlatinumPrice() {
        return platinumPrice;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public String getTestPrice() {
        return testPrice;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getNewuserPrice() {
        return newuserPrice;
    }

    public String getTag() {
        return tag;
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

    public String getThisweekProfit() {
        return thisweekProfit;
    }

    public String getOneweekProfit() {
        return oneweekProfit;
    }

    public String getLastweekProfit() {
        return lastweekProfit;
    }

    public String getCpType() {
        return cpType;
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
     * Returns the shared immutable empty list when winTrend is null, so callers must not add to
     * the result.
     */
    public List<String> getWinTrend() {
        return winTrend == null ? Collections.<String>emptyList() : winTrend;
    }

    /**
     * Calling equals on the literal keeps this working when necessary is null. For example, "1"
     * gives true, while null or "0" gives false.
     */
    public boolean isGold() {
        return "1".equals(necessary);
    }

    public boolean hasNew() {
        // For example, a newCount of "5" gives true, and "0" gives false.
        return NumberUtils.toInt(newCount) > 0;
    }

    public boolean isSMG() {
        // Calling equals on the constant makes a null productType give false instead of throwing.
        return PRODUCT_TYPE_SMG.equals(productType);
    }

    public boolean isFree() {
        // This reads the isFree string field, not the method of the same name. Only the exact text
        // "1" counts as free.
        return "1".equals(isFree);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. The Parcel constructor must read each
        // field with the matching type at the same position.
        dest.writeString(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.productDesc);
        dest.writeString(this.necessary);
        dest.writeString(this.productType);
        dest.writeString(this.productTypename);
        dest.writeString(this.winInfo);
        dest.writeString(this.grade);
        dest.writeString(this.gradeName);
        dest.writeString(this.productRank);
        dest.writeString(this.winMonthTitle);
        dest.writeString(this.winTwoweekTitle);
        dest.writeString(this.winWeekTitle);
        dest.writeString(this.winWeek);
        dest.writeString(this.winTwoweek);
        dest.writeString(this.winMonth);
        dest.writeString(this.profitScore);
        dest.writeString(this.platinumPrice);
        dest.writeString(this.vipPrice);
        dest.writeString(this.memberPrice);
        dest.writeString(this.testPrice);
        dest.writeString(this.offerPrice);
        dest.writeString(this.newuserPrice);
        dest.writeString(this.tag);
        dest.writeString(this.headUrl);
        dest.writeString(this.sourceType);
        dest.writeString(this.attentionCount);
        dest.writeString(this.weekTotal);
        dest.writeString(this.thisweekProfit);
        dest.writeString(this.oneweekProfit);
        dest.writeString(this.lastweekProfit);
        dest.writeString(this.cpType);
        dest.writeString(this.newCount);
        dest.writeString(this.newMatch);
        dest.writeString(this.newMatchTime);
        dest.writeString(this.newContent);
        dest.writeString(this.newPrice);
        // Each boolean is written as the byte 1 or 0, and the constructor turns it back into a
        // boolean with != 0.
        dest.writeByte(this.newRead ? (byte) 1 : (byte) 0);
        dest.writeString(this.newMsgId);
        dest.writeString(this.newMatchId);
        dest.writeString(this.tjType);
        // writeStringList also records a null list, and the createStringArrayList call in the
        // constructor reads it back as null. getWinTrend still returns an empty list in that case.
        dest.writeStringList(this.winTrend);
        dest.writeString(this.expert_icon);
        dest.writeString(this.bg);
        // share_desc is not written alongside the other three share fields. It comes after rebate,
        // and the constructor reads it at that same later position.
        dest.writeString(this.share_img);
        dest.writeString(this.share_title);
        dest.writeString(this.share_url);
        dest.writeByte(this.newExpire ? (byte) 1 : (byte) 0);
        dest.writeString(this.refund);
        dest.writeString(this.isFree);
        dest.writeByte(this.present ? (byte) 1 : (byte) 0);
        // rebate is written as a double, and it must be read at the same place.
        dest.writeDouble(this.rebate);
        // share_desc and userRate come last, so fields added here must also be read last in the
        // constructor.
        dest.writeString(this.share_desc);
        dest.writeString(this.userRate);
    }

    /**
     * Leaves every field at its default, so a Gson mapping can fill the object field by field.
     */
    public ProductListItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. selected and selectMode are
     * not read, so they stay false.
     */
    protected ProductListItem(Parcel in) {
        this.productId = in.readString();
        this.productName = in.readString();
        this.productDesc = in.readString();
        this.necessary = in.readString();
        this.productType = in.readString();
        this.productTypename = in.readString();
        this.winInfo = in.readString();
        this.grade = in.readString();
        this.gradeName = in.readString();
        this.productRank = in.readString();
        this.winMonthTitle = in.readString();
        this.winTwoweekTitle = in.readString();
        this.winWeekTitle = in.readString();
        this.winWeek = in.readString();
        this.winTwoweek = in.readString();
        this.winMonth = in.readString();
        this.profitScore = in.readString();
        this.platinumPrice = in.readString();
        this.vipPrice = in.readString();
        this.memberPrice = in.readString();
        this.testPrice = in.readString();
        this.offerPrice = in.readString();
        this.newuserPrice = in.readString();
        this.tag = in.readString();
        this.headUrl = in.readString();
        this.sourceType = in.readString();
        this.attentionCount = in.readString();
        this.weekTotal = in.readString();
        this.thisweekProfit = in.readString();
        this.oneweekProfit = in.readString();
        this.lastweekProfit = in.readString();
        this.cpType = in.readString();
        this.newCount = in.readString();
        this.newMatch = in.readString();
        this.newMatchTime = in.readString();
        this.newContent = in.readString();
        this.newPrice = in.readString();
        this.newRead = in.readByte() != 0;
        this.newMsgId = in.readString();
        this.newMatchId = in.readString();
        this.tjType = in.readString();
        // Pairs with writeStringList, and returns a new ArrayList or null, depending on what was
        // written.
        this.winTrend = in.createStringArrayList();
        this.expert_icon = in.readString();
        this.bg = in.readString();
        this.share_img = in.readString();
        this.share_title = in.readString();
        this.share_url = in.readString();
        this.newExpire = in.readByte() != 0;
        this.refund = in.readString();
        this.isFree = in.readString();
        this.present = in.readByte() != 0;
        // Reading anything other than a double at this point would shift share_desc and userRate
        // onto the wrong bytes.
        this.rebate=in.readDouble();
        this.share_desc = in.readString();
        this.userRate = in.readString();
    }
}
