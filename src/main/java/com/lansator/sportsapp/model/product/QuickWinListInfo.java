/*
 * Holds a list of group entries for a quick-win list. Each GroupItem carries display text, prices,
 * counts and win figures, all as strings apart from isBuy and type. The outer object only exposes
 * the list. Each item is read-only except for its type, which callers can overwrite after the item
 * is loaded.
 */
package com.lansator.sportsapp.model.product;

import java.util.List;

public class QuickWinListInfo {
    /**
     * No default list is created, so this stays null when nothing filled it; check it before
     * iterating.
     */
    private List<GroupItem> group;

    public List<GroupItem> getGroup() {
        return group;
    }

    public static class GroupItem {
        private String icon;
        private String title;
        private String winRate;
        private String desc;
        private String leftDesc;
        /**
         * Prices and counts are strings, so any arithmetic needs parsing first. A missing value
         * reads as null, not 0.
         */
        private String price;
        private String countDesc;
        private String kind;
        /**
         * Read through isIsBuy(); the accessor name keeps the field's own is-prefix.
         */
        private boolean isBuy;
        private String groupId;
        private String img;
        private String winInfo;
        private String person;
        private String vipPrice;
        private String countDay;
        /**
         * The only field with a setter, so it is the one value a caller can change after loading.
         * It defaults to 0.
         */
        private int type;
        private String count;
        private String oriPrice;
        private String reason;
        private String left;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getWinRate() {
            return winRate;
        }

        public String getDesc() {
            return desc;
        }

        public String getLeftDesc() {
            return leftDesc;
        }

        public String getPrice() {
            return price;
        }

        public String getCountDesc() {
            return countDesc;
        }

        public String getKind() {
            return kind;
        }

        public boolean isIsBuy() {
            return isBuy;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getImg() {
            return img;
        }

        public String getWinInfo() {
            return winInfo;
        }

        public String getPerson() {
            return person;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public String getCountDay() {
            return countDay;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCount() {
            return count;
        }

        public String getOriPrice() {
            return oriPrice;
        }

        public String getReason() {
            return reason;
        }

        public String getLeft() {
            return left;
        }
    }
}
