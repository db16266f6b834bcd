/*
 * Header data for the newbie park page: column entries, a group block with its own list of group
 * offers, a welfare banner and coupon tickets. The column and ticket lists and the group's list
 * are created empty and stored on first read when null; getGroup and getWelfare return null when
 * absent. Tickets use CouponListItem, whose status a caller can change in place.
 */
package com.lansator.bst.model.home.newbie;

import java.util.ArrayList;
import java.util.List;

public class NewbieParkHeader {
    private List<ColumnsBean> columns;
    private NewbieParkHeader.GroupBean group;
    private NewbieParkHeader.WelfareEntity welfare;
    /**
     * Same CouponListItem type that NewbieParkListData.TicketEntity holds.
     */
    private List<CouponListItem> tickets;

    public List<ColumnsBean> getColumns() {
        if (columns == null) {
            columns = new ArrayList<>();
        }
        return columns;
    }

    public NewbieParkHeader.GroupBean getGroup() {
        return group;
    }

    public NewbieParkHeader.WelfareEntity getWelfare() {
        return welfare;
    }

    public List<CouponListItem> getTickets() {
        if (tickets == null) {
            tickets = new ArrayList<>();
        }
        return tickets;
    }

    /**
     * Single banner: icon, content text and url, all read-only.
     */
    public static class WelfareEntity {
        private String icon;
        private String content;
        private String url;

        public String getIcon() {
            return icon;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Column entry with a string id; it has no setters.
     */
    public static class ColumnsBean {
        private String icon;
        private String title;
        private String desc;
        private String id;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * One group offer; it has no setters.
     */
    public static class GroupListEntity {
        private String icon;
        private String title;
        private String desc;
        /**
         * Prices, days and count_day are strings; nothing here parses them or compares ori_price
         * with price.
         */
        private String ori_price;
        private String price;
        private String days;
        private String count_day;
        private String group_id;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getOri_price() {
            return ori_price;
        }

        public String getPrice() {
            return price;
        }

        public String getDays() {
            return days;
        }

        public String getCount_day() {
            return count_day;
        }

        public String getGroup_id() {
            return group_id;
        }
    }

    /**
     * The group block: a title and the offers, its list never null once read.
     */
    public static class GroupBean {
        private List<GroupListEntity> list;
        private String title;

        public List<GroupListEntity> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public String getTitle() {
            return title;
        }
    }
}
