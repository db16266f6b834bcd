/*
 * Parses the expert page response into seven lists: two RaidersModle rankings, character entries,
 * experts, tabs, groups and VipAreaInfo.GroupsEntity packages. The empty fallbacks differ: six
 * getters build a new ArrayList per call without storing it, so items added to one result are not
 * kept, and getPackages returns the immutable Collections.emptyList(). Only CharacTerEntity has
 * setters; the other row types are read-only after parsing.
 */
package com.lansator.bst.model.product.expert;

import com.lansator.course.model.product.expert.RaidersModle;
import com.lansator.bst.model.product.VipAreaInfo;
import com.lansator.course.utils.NumberUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the lists for the expert page. Each list getter returns an empty list instead of null when
 * its field is unset, so callers can iterate without a null check.
 * Stays beside course's ProductExpertModel: its packages are bst VipAreaInfo.GroupsEntity, the items the bst NewVipAreaGroupID shows.
 */
public class ProductExpertModel {
    /**
     * Public string constants for callers to compare against; this class itself does not read
     * them.
     */
    public static final String GROUP_TYPE_CLICK = "2";
    public static final String GROUP_TYPE_PACKAGE = "1";
    /**
     * Fields bind under their own names; winTop and buyTop share the RaidersModle row type.
     */
    private List<RaidersModle> winTop;
    private List<RaidersModle> buyTop;
    private List<CharacTerEntity> character;
    private List<ExpertListEntity> expertList;
    private List<TabsEntity> tabs;
    private List<GroupsEntity> groups;
    /**
     * packages holds VipAreaInfo.GroupsEntity rows, so price, ori_price, profit and tags come from
     * that class, not from GroupsEntity below.
     */
    private List<VipAreaInfo.GroupsEntity> packages;

    public List<RaidersModle> getWinTop() {
        // A new ArrayList is built on each call while winTop is null, so two calls give two
        // different empty lists and adding to either leaves winTop null.
        return winTop == null ? new ArrayList<RaidersModle>() : winTop;
    }

    public List<RaidersModle> getBuyTop() {
        return buyTop == null ? new ArrayList<RaidersModle>() : buyTop;
    }

    public List<CharacTerEntity> getCharacter() {
        return character == null ? new ArrayList<CharacTerEntity>() : character;
    }

    public List<ExpertListEntity> getExpertList() {
        return expertList == null ? new ArrayList<ExpertListEntity>() : expertList;
    }

    public List<TabsEntity> getTabs() {
        return tabs == null ? new ArrayList<TabsEntity>() : tabs;
    }

    /**
     * Same pattern as getWinTop; only getPackages below behaves differently.
     */
    public List<GroupsEntity> getGroups() {
        return groups == null ? new ArrayList<GroupsEntity>() : groups;
    }

    /**
     * Collections.emptyList() is shared and immutable, so add or remove on the result throws
     * UnsupportedOperationException when packages was absent.
     */
    public List<VipAreaInfo.GroupsEntity> getPackages() {
        return packages == null ? Collections.<VipAreaInfo.GroupsEntity>emptyList() : packages;
    }

    /**
     * A character entry with snake_case fields product_id, product_name, desc, tag and win_week;
     * it is the only row type here with setters, so its values can be changed after parsing.
     */
    public static class CharacTerEntity {
        private String product_id;
        private String product_name;
        private String desc;
        private String tag;
        private String win_week;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getWin_week() {
            return win_week;
        }

        public void setWin_week(String win_week) {
            this.win_week = win_week;
        }
    }

    public static class GroupsEntity {
        /**
         * 组类型
         */
        private String type;
        /**
         * 组id
         */
        private String groupId;
        /**
         * 组名称
         */
        private String title;
        /**
         * 组描述
         */
        private String summary;
        private String desc;
        /**
         * 头部icon
         */
        private String icon;
        /**
         * 数量
         */
        private String count;
        /**
         * 新赛事数量
         */
        private String newCount;
        /**
         * 是否购买
         */
        private boolean isBuy;
        /**
         * 购买价格
         */
        private String price;
        /**
         * 原价
         */
        private String oriPrice;
        /**
         * 点击跳转连接
         */
        private String url;
        private String location;
        /**
         * 是否命中
         */
        private boolean isWin;

        public String getGroupId() {
            return groupId;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getNewCount() {
            return newCount;
        }

        /**
         * The fields are named isBuy and isWin, so those are the JSON keys they read, not buy and
         * win; renaming a field changes the key, and an absent key leaves false.
         */
        public boolean isBuy() {
            return isBuy;
        }

        public String getUrl() {
            return url;
        }

        public String getLocation() {
            return location;
        }

        public boolean isWin() {
            return isWin;
        }

        public String getType() {
            return type;
        }

        public String getCount() {
            return count;
        }

        public String getPrice() {
            return price;
        }

        public String getOriPrice() {
            return oriPrice;
        }
    }

    /**
     * A tab row: type, title, summary, desc, icon, newCount, url and scroll strings plus an isTop
     * flag; it has no hasNew, so newCount stays raw text.
     */
    public static class TabsEntity {
        /**
         * 栏目类型
         */
        private String type;
        /**
         * 栏目名称
         */
        private String title;
        /**
         * 栏目概要
         */
        private String summary;
        /**
         * 栏目描述
         */
        private String desc;
        /**
         * 栏目图标
         */
        private String icon;
        /**
         * 新赛事数量
         */
        private String newCount;
        /**
         * 点击跳转地址
         */
        private String url;
        /**
         * 滚动提示文字
         */
        private String scroll;
        /**
         * 是否置顶
         */
        private boolean isTop;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getNewCount() {
            return newCount;
        }

        public String getUrl() {
            return url;
        }

        public String getScroll() {
            return scroll;
        }

        /**
         * Reads the field isTop, so the key is isTop and an absent key means false.
         */
        public boolean isTop() {
            return isTop;
        }
    }

    /**
     * An expert row with an id, name, head image and the tjCount string.
     */
    public static class ExpertListEntity {
        private String expertId;
        private String expertName;
        private String headImg;
        private String tjCount;


        public String getExpertId() {
            return expertId;
        }

        public String getExpertName() {
            return expertName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getTjCount() {
            return tjCount;
        }

        /**
         * Treats tjCount as the new-item count: true only when NumberUtils.toInt(tjCount) is above
         * 0, the same rule as the hasNew methods in StrategyInfo and VipAreaInfo.
         */
        public boolean hasNew() {
            return NumberUtils.toInt(tjCount) > 0;
        }
    }
}
