/*
 * Holds one page of schemes parsed with Gson: a hasNext flag and a list of entries whose
 * @SerializedName keys map underscore JSON names to camelCase fields. Each entry also builds a
 * styled summary line. getCountInfoTx appends amount, persons and left through appendCount, which
 * colours each number with a span. Counts stay as strings throughout, and a missing count is shown
 * as 0 in that line.
 */
package com.lansator.course.model.scheme;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class SchemeListInfo {

    /**
     * Tells whether another page exists; it stays false when the key is absent, so a missing flag
     * reads as no further page.
     */
    @SerializedName("hasNext")
    private boolean hasNext;
    @SerializedName("list")
    private List<ListEntity> list;

    public boolean isHasNext() {
        return hasNext;
    }

    /**
     * A missing list becomes Collections.emptyList(), which is immutable and throws
     * UnsupportedOperationException on add, so copy it into a new list before changing it.
     */
    public List<ListEntity> getList() {
        return list == null ?  Collections.<ListEntity>emptyList() :  list;
    }

    public static class ListEntity {

        @SerializedName("scheme_id")
        private String schemeId;
        @SerializedName("expert_id")
        private String expertId;
        @SerializedName("expert_name")
        private String expertName;
        @SerializedName("expert_head")
        private String expertHead;
        @SerializedName("expert_record")
        private String expertRecord;
        @SerializedName("expert_bonus")
        private String expertBonus;
        @SerializedName("type_name")
        private String typeName;
        @SerializedName("buy_deadline")
        private String buyDeadline;
        @SerializedName("strategy")
        private String strategy;
        @SerializedName("amount")
        private String amount;
        @SerializedName("scheme_num")
        private String schemeNum;
        @SerializedName("royalty_rate")
        private String royaltyRate;
        @SerializedName("min_guarantee")
        private String minGuarantee;
        @SerializedName("shop_id")
        private String shopId;
        @SerializedName("shop_name")
        private String shopName;
        @SerializedName("persons")
        private String persons;
        @SerializedName("average")
        private String average;
        @SerializedName("total")
        private String total;
        @SerializedName("subscribed")
        private String subscribed;
        @SerializedName("return_rate")
        private String returnRate;
        @SerializedName("status")
        private String status;
        @SerializedName("left")
        private String left;

        public String getSchemeId() {
            return schemeId;
        }

        public void setSchemeId(String schemeId) {
            this.schemeId = schemeId;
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

        public String getExpertHead() {
            return expertHead;
        }

        public void setExpertHead(String expertHead) {
            this.expertHead = expertHead;
        }

        public String getExpertRecord() {
            return expertRecord;
        }

        public void setExpertRecord(String expertRecord) {
            this.expertRecord = expertRecord;
        }

        public String getExpertBonus() {
            return expertBonus;
        }

        public void setExpertBonus(String expertBonus) {
            this.expertBonus = expertBonus;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getBuyDeadline() {
            return buyDeadline;
        }

        public void setBuyDeadline(String buyDeadline) {
            this.buyDeadline = buyDeadline;
        }

        public String getStrategy() {
            return strategy;
        }

        public void setStrategy(String strategy) {
            this.strategy = strategy;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getSchemeNum() {
            return schemeNum;
        }

        public void setSchemeNum(String schemeNum) {
            this.schemeNum = schemeNum;
        }

        public String getRoyaltyRate() {
            return royaltyRate;
        }

        public void setRoyaltyRate(String royaltyRate) {
            this.royaltyRate = royaltyRate;
        }

        public String getMinGuarantee() {
            return minGuarantee;
        }

        public void setMinGuarantee(String minGuarantee) {
            this.minGuarantee = minGuarantee;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getPersons() {
            return persons;
        }

        public void setPersons(String persons) {
            this.persons = persons;
        }

        public String getAverage() {
            return average;
        }

        public void setAverage(String average) {
            this.average = average;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getSubscribed() {
            return subscribed;
        }

        public void setSubscribed(String subscribed) {
            this.subscribed = subscribed;
        }

        public String getReturnRate() {
            return returnRate;
        }

        public void setReturnRate(String returnRate) {
            this.returnRate = returnRate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLeft() {
            return left;
        }

        public void setLeft(String left) {
            this.left = left;
        }

        /**
         * Declared after the accessors but parsed in the same way; the is_hit key becomes a
         * boolean here, so an absent key reads as false.
         */
        @SerializedName("is_hit")
        private boolean hit;
        private String bonus;

        public boolean isHit() {
            return hit;
        }

        public String getBonus() {
            return bonus;
        }

        /**
         * "方案金额 X元  已认购 Y人  剩余 Z份", with the numbers in the theme red.
         */
        public CharSequence getCountInfoTx(Context context) {
            // The builder is itself a CharSequence, so it is returned directly with its spans
            // intact. For example, amount "100", persons null and left "5" give "方案金额 100元  已认购 0人
            // 剩余 5份", with 100, 0 and 5 coloured.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            appendCount(builder, "方案金额 ", amount, "元  ");
            appendCount(builder, "已认购 ", persons, "人  ");
            appendCount(builder, "剩余 ", left, "份");
            return builder;
        }

        /**
         * Appends label, number and unit in that order. The span is set after the number and
         * before the unit so that its range covers exactly the number.
         */
        private static void appendCount(SpannableStringBuilder builder, String label, String value, String unit) {
            builder.append(label);
            // A null count is shown as "0" so that each label still has a number after it.
            String number = value == null ? "0" : value;
            builder.append(number);
            // The range is counted back from the current end. After "方案金额 " (5 chars) and "100",
            // it runs from 5 to 8. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later, such as the
            // unit, from taking the colour, and 0xFFDC3232 is an opaque ARGB colour.
            builder.setSpan(new ForegroundColorSpan(0xFFDC3232), builder.length() - number.length(), builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(unit);
        }
    }
}
