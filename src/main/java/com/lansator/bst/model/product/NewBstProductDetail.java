/*
 * Models a product detail response whose DataBean holds button texts, limit counts and flags. It
 * also holds a ProductBean of prices, grades and profit strings, lists of TjListItem, ShareMode
 * and BstProductInfoItem, and group, field, preview and bargain entries. Null handling differs by
 * getter. getData, getProduct, getTj, getShare, getMessages and getWin_trend build a new object on
 * each call and never store it. getGroup, getField and the nested getList methods store their new
 * list, so changes to it persist.
 */
package com.lansator.bst.model.product;

import android.text.TextUtils;

import com.lansator.course.model.ABaseModel;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：竞彩购买详情
 * Stays beside course's NewBstProductDetail: its tj items are the sportsapp TjListItem the bst product detail lists.
 */
public class NewBstProductDetail extends ABaseModel {

    /**
     * Named with a capital D. Within this class only setData assigns it, and getData reads it.
     */
    private DataBean Data;

    public DataBean getData() {
        // A missing Data gives a new DataBean on every call. Setters called on it are lost, and
        // all its fields hold defaults: false, 0 and null.
        return Data == null ? new DataBean() : Data;
    }

    /**
     * Passing null here makes getData return a new, unstored DataBean again on every call.
     */
    public void setData(DataBean data) {
        Data = data;
    }

    /**
     * Most fields have a getter and a setter. Besides the ones already noted, is_rebate and the
     * fields declared after ProductBean have getters only.
     */
    public static class DataBean {
        private boolean dis_info;
        /**
         * The four btn strings are returned as stored, with no fallback, so each may be null when
         * not supplied.
         */
        private String btn_title;
        private String btn_sub_title;
        private String btn_url;
        private String btn_url_title;
        private boolean count_display;
        /**
         * Missing amounts and counts read as 0, the same as a real zero remainder.
         */
        private int left_money; //剩余限量金额
        private int left_count; //剩余限量份数
        /**
         * Has a getter, isIs_rebate, but no setter, so nothing in this class changes it after it
         * is received.
         */
        private boolean is_rebate;    //是否返利
        /**
         * receive and remind have setters and can be flipped locally. showReceive and showRemind,
         * declared further down, are separate flags with getters only, and neither pair updates
         * the other.
         */
        private boolean receive;
        private boolean remind;
        /**
         * The accessors are isTopViewState and setTopViewState. The setter drops the is prefix, so
         * this field is not populated from a key named topViewState.
         */
        private boolean isTopViewState;


        /**
         * Only setProduct assigns this field. Reads through getProduct never store the fallback
         * object.
         */
        private ProductBean product;
        //返利视图随机推荐数据
        private ArrayList<TjListItem> tj;
        /**
         * tj, share and messages are declared as ArrayList, so their setters accept only an
         * ArrayList. The group and field lists below are plain List types with storing getters.
         */
        private ArrayList<ShareMode> share;
        private ArrayList<BstProductInfoItem> messages;
        //关注按钮
        private boolean attention;
        //详情页面标题是否显示布卡图标
        private boolean is_bk;

        public void setTopViewState(boolean topViewState) {
            isTopViewState = topViewState;
        }

        public boolean isTopViewState() {
            return isTopViewState;
        }

        public boolean isIs_rebate() {
            return is_rebate;
        }

        public ArrayList<TjListItem> getTj() {
            // When tj is null, each call builds a new list that is not stored. Use setTj to keep
            // changes. getShare and getMessages follow the same rule.
            return tj == null ? new ArrayList<TjListItem>() : tj;
        }

        /**
         * Stores the given list itself, so later changes the caller makes to that list show
         * through getTj. Passing null brings back the unstored-list fallback.
         */
        public void setTj(ArrayList<TjListItem> tj) {
            this.tj = tj;
        }

        public ArrayList<ShareMode> getShare() {
            return share == null ? new ArrayList<ShareMode>() : share;
        }

        /**
         * Works like setTj: the list is kept by reference, and null brings back the fresh-list
         * fallback in getShare. setMessages follows the same rule.
         */
        public void setShare(ArrayList<ShareMode> share) {
            this.share = share;
        }

        public ArrayList<BstProductInfoItem> getMessages() {
            return messages == null ? new ArrayList<BstProductInfoItem>() : messages;
        }

        public void setMessages(ArrayList<BstProductInfoItem> messages) {
            this.messages = messages;
        }

        public boolean isAttention() {
            return attention;
        }

        /**
         * Changes only attention. showAttention is a separate field with no setter.
         */
        public void setAttention(boolean attention) {
            this.attention = attention;
        }

        /**
         * The accessor is named is_bk(), not isIs_bk, unlike the other boolean getters in this
         * class.
         */
        public boolean is_bk() {
            return is_bk;
        }

        public void setIs_bk(boolean is_bk) {
            this.is_bk = is_bk;
        }

        /**
         * dis_info and count_display are plain booleans with getters and setters. Missing values
         * read as false.
         */
        public boolean isDis_info() {
            return dis_info;
        }

        public void setDis_info(boolean dis_info) {
            this.dis_info = dis_info;
        }

        public String getBtn_title() {
            return btn_title;
        }

        public void setBtn_title(String btn_title) {
            this.btn_title = btn_title;
        }

        public String getBtn_sub_title() {
            return btn_sub_title;
        }

        public void setBtn_sub_title(String btn_sub_title) {
            this.btn_sub_title = btn_sub_title;
        }

        public String getBtn_url() {
            return btn_url;
        }

        public void setBtn_url(String btn_url) {
            this.btn_url = btn_url;
        }

        public String getBtn_url_title() {
            return btn_url_title;
        }

        public void setBtn_url_title(String btn_url_title) {
            this.btn_url_title = btn_url_title;
        }

        public boolean isCount_display() {
            return count_display;
        }

        public void setCount_display(boolean count_display) {
            this.count_display = count_display;
        }

        /**
         * Returned as an int with no conversion. Callers that display it must format it
         * themselves.
         */
        public int getLeft_money() {
            return left_money;
        }

        public void setLeft_money(int left_money) {
            this.left_money = left_money;
        }

        public int getLeft_count() {
            return left_count;
        }

        public void setLeft_count(int left_count) {
            this.left_count = left_count;
        }

        public boolean isReceive() {
            return receive;
        }

        public void setReceive(boolean receive) {
            this.receive = receive;
        }

        public boolean isRemind() {
            return remind;
        }

        public void setRemind(boolean remind) {
            this.remind = remind;
        }

        public ProductBean getProduct() {
            // A missing product gives a new ProductBean each call. Its strings are null and
            // cp_type is 0. getThisweek_profit and getLastweek_profit still return "0".
            return product == null ? new ProductBean() : product;
        }

        /**
         * Keeps the given object itself. Passing null makes getProduct fall back to a new
         * ProductBean on each call.
         */
        public void setProduct(ProductBean product) {
            this.product = product;
        }

        /**
         * Most fields are strings returned as stored. The exceptions are the two profit getters,
         * which map null or empty to "0", and getWin_trend, which maps null to an empty list.
         * cp_type is an int, and showCurve has a getter but no setter.
         */
        public static class ProductBean {

            private String product_id;
            private String product_name;
            private String product_desc;
            /**
             * Kept as a raw string. getNecessary returns it unchanged, while IsNecessary turns it
             * into a boolean.
             */
            private String necessary;
            private String product_type;
            private String product_typename;
            private String win_info;
            /**
             * grade and grade_name are separate strings. IsGrade_name looks only at grade_name and
             * never at grade.
             */
            private String grade;
            private String grade_name; //星级
            private String product_rank; //评级
            private String win_month_title;

            private String win_twoweek_title;
            private String win_week_title;
            private String oneweek_profit;
            private String win_week;
            private String win_twoweek;
            private String win_month;
            /**
             * Each of the six price strings is returned as stored, with no fallback between them.
             * Which price to show, and what to do when one is null or empty, is left to the
             * caller.
             */
            private String platinum_price; // 白金价格,只在会员页有用
            private String vip_price;      // vip价格,未选中会员标签时，显示此价格
            private String member_price;   // 会员价格,选中会员标签后，在价格处显示
            private String test_price;     // 通票和试用身份时，显示此价格，替换掉原价
            private String offer_price;    // 报错价格，即活动价格，显示时需加上活动标签，显示在大图右上角
            private String newuser_price;  // 新人价格
            private String tag;      //价格标签名
            private String head_url;
            /**
             * A string, not a number, so any counting or arithmetic needs parsing by the caller.
             */
            private String attention_count;  //关注人数
            /**
             * The raw field may be null, but getThisweek_profit never returns null or empty.
             * IsThisweekSize relies on that to call contains safely.
             */
            private String thisweek_profit;  //本周已赚
            private String lastweek_profit;
            /**
             * An int, so a missing value reads as 0, the same as a product whose cp_type really is
             * 0.
             */
            private int cp_type;
            private List<String> win_trend;// 近期胜率趋势分析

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

            public String getProduct_desc() {
                return product_desc;
            }

            public void setProduct_desc(String product_desc) {
                this.product_desc = product_desc;
            }

            /**
             * Returns the raw value, which may be null. Use IsNecessary for a yes/no check.
             */
            public String getNecessary() {
                return necessary;
            }


            public boolean IsNecessary() {
                // The constant-first comparison makes a null value give false instead of throwing.
                // Only the exact string "1" counts, so "0", " 1" and "true" are all false.
                return "1".equals(necessary);
            }

            public void setNecessary(String necessary) {
                this.necessary = necessary;
            }

            public String getProduct_type() {
                return product_type;
            }

            public void setProduct_type(String product_type) {
                this.product_type = product_type;
            }

            public String getProduct_typename() {
                return product_typename;
            }

            public void setProduct_typename(String product_typename) {
                this.product_typename = product_typename;
            }

            public String getWin_info() {
                return win_info;
            }

            public void setWin_info(String win_info) {
                this.win_info = win_info;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            /**
             * Returns the raw value, which may be null. IsGrade_name gives the presence check.
             */
            public String getGrade_name() {
                return grade_name;
            }

            public boolean IsGrade_name() {
                // True when grade_name is non-null and non-empty. A string of only spaces still
                // counts as present.
                return !TextUtils.isEmpty(grade_name);
            }

            public void setGrade_name(String grade_name) {
                this.grade_name = grade_name;
            }

            public String getProduct_rank() {
                return product_rank;
            }

            public void setProduct_rank(String product_rank) {
                this.product_rank = product_rank;
            }

            public String getWin_month_title() {
                return win_month_title;
            }

            public void setWin_month_title(String win_month_title) {
                this.win_month_title = win_month_title;
            }

            public String getWin_twoweek_title() {
                return win_twoweek_title;
            }

            public void setWin_twoweek_title(String win_twoweek_title) {
                this.win_twoweek_title = win_twoweek_title;
            }

            public String getWin_week_title() {
                return win_week_title;
            }

            public void setWin_week_title(String win_week_title) {
                this.win_week_title = win_week_title;
            }

            public String getWin_week() {
                return win_week;
            }

            public void setWin_week(String win_week) {
                this.win_week = win_week;
            }

            public String getWin_twoweek() {
                return win_twoweek;
            }

            public void setWin_twoweek(String win_twoweek) {
                this.win_twoweek = win_twoweek;
            }

            public String getWin_month() {
                return win_month;
            }

            public void setWin_month(String win_month) {
                this.win_month = win_month;
            }

            public String getPlatinum_price() {
                return platinum_price;
            }

            public void setPlatinum_price(String platinum_price) {
                this.platinum_price = platinum_price;
            }

            public String getVip_price() {
                return vip_price;
            }

            public void setVip_price(String vip_price) {
                this.vip_price = vip_price;
            }

            public String getMember_price() {
                return member_price;
            }

            public void setMember_price(String member_price) {
                this.member_price = member_price;
            }

            public String getTest_price() {
                return test_price;
            }

            public void setTest_price(String test_price) {
                this.test_price = test_price;
            }

            public String getOffer_price() {
                return offer_price;
            }

            public void setOffer_price(String offer_price) {
                this.offer_price = offer_price;
            }

            public String getNewuser_price() {
                return newuser_price;
            }

            public void setNewuser_price(String newuser_price) {
                this.newuser_price = newuser_price;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getHead_url() {
                return head_url;
            }

            public void setHead_url(String head_url) {
                this.head_url = head_url;
            }

            public String getAttention_count() {
                return attention_count;
            }

            public void setAttention_count(String attention_count) {
                this.attention_count = attention_count;
            }

            public String getThisweek_profit() {
                // Null or empty becomes "0", so callers always get a string to display.
                return TextUtils.isEmpty(thisweek_profit) ? "0" : thisweek_profit;
            }

            /**
             * True when the text contains a minus sign anywhere. For example, "-12.5" is true and
             * "12.5" is false. A missing value maps to "0", which gives false.
             */
            public boolean IsThisweekSize(){
                return getThisweek_profit().contains("-");
            }

            public void setThisweek_profit(String thisweek_profit) {
                this.thisweek_profit = thisweek_profit;
            }

            public String getOneweek_profit() {
                // Unlike this week and last week, oneweek_profit has no fallback and may be null.
                return oneweek_profit;
            }

            public void setOneweek_profit(String oneweek_profit) {
                this.oneweek_profit = oneweek_profit;
            }

            /**
             * Same fallback as getThisweek_profit. For example, null or "" returns "0", and "-3"
             * is returned unchanged.
             */
            public String getLastweek_profit() {
                return TextUtils.isEmpty(lastweek_profit) ? "0" : lastweek_profit;
            }
            /**
             * Same rule as IsThisweekSize: "-3" is true, while null, empty and "3" are false.
             */
            public boolean IsLastweekSize(){
                return getLastweek_profit().contains("-");
            }

            public void setLastweek_profit(String lastweek_profit) {
                this.lastweek_profit = lastweek_profit;
            }

            public int getCp_type() {
                return cp_type;
            }

            public void setCp_type(int cp_type) {
                this.cp_type = cp_type;
            }

            public List<String> getWin_trend() {
                // When win_trend is null, a new empty list is built each call and not stored back.
                return win_trend == null ? new ArrayList<String>() : win_trend;
            }

            /**
             * Stores the list by reference. Passing null brings back the unstored empty-list
             * fallback in getWin_trend.
             */
            public void setWin_trend(List<String> win_trend) {
                this.win_trend = win_trend;
            }
        
            /**
             * Declared after the accessors and has no setter, so it keeps the received value, or
             * false when missing.
             */
            private boolean showCurve;

            public boolean isShowCurve() {
                return showCurve;
            }
}
    
        /**
         * showRemind, showAttention and showReceive have getters only. They are independent of
         * remind, attention and receive, which have setters.
         */
        private boolean showRemind;
        private boolean showAttention;
        private boolean showReceive;
        /**
         * Unlike tj, share and messages, this list and field are stored by their getters when
         * null. For example, getGroup().add(x) persists, while getTj().add(x) on a null tj is
         * lost.
         */
        private List<GroupEntity> group;
        private List<FieldEntity> field;
        private String fieldTitle;
        /**
         * No fallback here, so getPreview may return null. Once a PreviewEntity exists, its
         * getList never returns null.
         */
        private PreviewEntity preview;
        private String prizeImg;
        /**
         * BargainEntity from the same package. getBargain returns null when it is absent.
         */
        private BargainEntity bargain;

        public boolean isShowRemind() {
            return showRemind;
        }

        public boolean isShowAttention() {
            return showAttention;
        }

        public boolean isShowReceive() {
            return showReceive;
        }

        /**
         * On null, stores a new empty list. The same list is then returned on every later call,
         * and getField follows the same rule.
         */
        public List<GroupEntity> getGroup() {
            if (group == null) {
                group = new ArrayList<>();
            }
            return group;
        }

        public List<FieldEntity> getField() {
            if (field == null) {
                field = new ArrayList<>();
            }
            return field;
        }

        public String getFieldTitle() {
            return fieldTitle;
        }

        public PreviewEntity getPreview() {
            return preview;
        }

        public String getPrizeImg() {
            return prizeImg;
        }

        public BargainEntity getBargain() {
            return bargain;
        }
}

    /**
     * Holds price, num and fid strings with getters only. None of them is parsed or defaulted.
     */
    public static class FieldEntity {
        private String price;
        private String num;
        private String fid;

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public String getFid() {
            return fid;
        }

    }

    /**
     * A named group with its list of GroupListItem. The list is created lazily and never returned
     * as null. Unlike the list, name and the boolean field have setters.
     */
    public static class GroupEntity {
        private List<GroupListItem> list;
        /**
         * This boolean field is unrelated to DataBean's list of FieldEntity, which has the same
         * name. It is read through isField and changed through setField.
         */
        private boolean field;
        private String name;

        public List<GroupListItem> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public boolean isField() {
            return field;
        }

        public String getName() {
            return name;
        }

        public void setField(boolean field) {
            this.field = field;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Holds one entry of a group as strings only: title, icon, countDesc, price, oriPrice, left,
     * heat and groupId. All are returned as stored.
     */
    public static class GroupListItem {
        private String title;
        private String icon;
        private String countDesc;
        private String price;
        private String oriPrice;
        private String left;
        private String heat;
        private String groupId;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getCountDesc() {
            return countDesc;
        }

        public String getPrice() {
            return price;
        }

        public String getOriPrice() {
            return oriPrice;
        }

        public String getLeft() {
            return left;
        }

        public String getHeat() {
            return heat;
        }

        public String getGroupId() {
            return groupId;
        }

    }

    /**
     * Holds a title and a list of PreviewListEntity. getList stores an empty list on null, so it
     * never returns null.
     */
    public static class PreviewEntity {
        private List<PreviewListEntity> list;
        private String title;

        public List<PreviewListEntity> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public String getTitle() {
            return title;
        }

    }

    /**
     * Holds a single msg string, which may be null.
     */
    public static class PreviewListEntity {
        private String msg;

        public String getMsg() {
            return msg;
        }

    }
}
