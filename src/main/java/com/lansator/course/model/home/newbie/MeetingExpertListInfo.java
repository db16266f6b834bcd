/*
 * Holds one page of an expert listing as Gson fills it: a banner string, a paging flag and a list
 * of ExpertEntity rows. Each row carries identity, summary, win figures, prices and a block of
 * fields about the expert's newest item. The accessors shield callers from absent JSON: both lists
 * fall back to an immutable empty list, and the flags reduce strings to booleans. Only the
 * attention flag has a setter, so it is the one value callers can change after parsing.
 */
package com.lansator.course.model.home.newbie;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lansator.course.utils.NumberUtils;

import java.util.Collections;
import java.util.List;

public class MeetingExpertListInfo {

    private String banner;
    /**
     * Kept as text; hasMore treats exactly "1" as true, so null, "0", "true" or any other string
     * all read as false.
     */
    private String hasNext;
    private List<ExpertEntity> list;

    public String getBanner() {
        return this.banner;
    }

    public boolean hasMore() {
        return TextUtils.equals("1", hasNext);
    }

    public List<ExpertEntity> getList() {
        // When the key was present this returns the parsed list itself, so changes made through it
        // reach this object; when the key was absent it returns Collections.emptyList, which
        // throws on add or remove.
        return this.list == null ? Collections.<ExpertEntity>emptyList() : this.list;
    }

    public static class ExpertEntity {

        @SerializedName("expert_id")
        private String expertId;

        @SerializedName("expert_name")
        private String expertName;

        @SerializedName("head")
        private String head;

        @SerializedName("summary")
        private String summary;

        @SerializedName("win_title")
        private String winTitle;

        @SerializedName("win_week")
        private String winWeek;

        @SerializedName("win_trend")
        private List<String> winTrend;
        @SerializedName("vip_price")
        private String vipPrice;
        @SerializedName("original_price")
        private String originalPrice;
        @SerializedName("new_other")
        private String newOther;
        @SerializedName("new_price")
        private String newPrice;
        @SerializedName("new_count")
        private String newCount;
        @SerializedName("new_match")
        private String newMatch;
        @SerializedName("new_match_time")
        private String newMatchTime;
        @SerializedName("new_msg_id")
        private String newMsgId;
        @SerializedName("new_read")
        private boolean newRead;
        @SerializedName("attention")
        private boolean attention;


        public String getNewOther() {
            return newOther;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getNewPrice() {
            return newPrice;
        }

        public String getExpertId() {
            return this.expertId;
        }

        public String getExpertName() {
            return this.expertName;
        }

        public String getHead() {
            return this.head;
        }

        public String getSummary() {
            return this.summary;
        }

        public String getWinTitle() {
            return this.winTitle;
        }

        public String getWinWeek() {
            return this.winWeek;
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

        public boolean isNewRead() {
            return newRead;
        }

        public String getNewMsgId() {
            return newMsgId;
        }

        /**
         * True when NumberUtils.toInt of the newCount text is above zero, so "2" gives true and
         * "0" gives false; what a null or non-numeric count gives depends on NumberUtils.toInt.
         */
        public boolean hasNew() {
            return NumberUtils.toInt(this.newCount) > 0;
        }

        public boolean isAttention() {
            return attention;
        }

        /**
         * Changes only this in-memory entity, so a new attention value lasts until fresh JSON
         * replaces the object.
         */
        public void setAttention(boolean attention) {
            this.attention = attention;
        }

        public List<String> getWinTrend() {
            return winTrend == null ? Collections.<String>emptyList() : winTrend;
        }
    }
}
