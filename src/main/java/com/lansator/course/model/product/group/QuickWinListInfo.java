/*
 * Wraps a list of group offers, each GroupItem filled by Gson with snake_case keys mapped through
 * annotations. getGroup returns the stored list as is, so it is null when the key was absent.
 */
package com.lansator.course.model.product.group;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuickWinListInfo {


    private List<GroupItem> group;

    public List<GroupItem> getGroup() {
        return group;
    }

    /**
     * Declared final and static, so it is created without an outer instance and cannot be
     * subclassed.
     */
    public final static class GroupItem {

        @SerializedName("group_id")
        private String groupId;
        private String title;
        private String summary;
        private String desc;
        private String icon;
        /**
         * Prices, count, winRate and left are all kept as text, so any comparison or sum needs
         * parsing first.
         */
        private String price;
        @SerializedName("ori_price")
        private String oriPrice;
        private String count;
        @SerializedName("win_rate")
        private String winRate;
        /**
         * The key "is_buy" is mapped explicitly. Without the annotation Gson would look for
         * "isBuy", and the flag would stay false.
         */
        @SerializedName("is_buy")
        private boolean isBuy;
        private String left;

        @SerializedName("left_desc")
        private String leftDesc;
        @SerializedName("count_desc")
        private String countDesc;


        public String getLeftDesc() {
            return leftDesc;
        }

        public String getCountDesc() {
            return countDesc;
        }

        public String getSummary() {
            return summary;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getPrice() {
            return price;
        }

        public String getCount() {
            return count;
        }

        public String getOriPrice() {
            return oriPrice;
        }

        public String getWinRate() {
            return winRate;
        }

        public boolean isIsBuy() {
            return isBuy;
        }

        public String getLeft() {
            return left;
        }
    }
}
