package com.lansator.bst.model.home.column;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansator.course.utils.NumberUtils;

import java.util.Collections;
import java.util.List;

/**
 * count stays a string and is not parsed here.
 */
public class ColumnDetailProductInfo {

    private String count;

    private List<ProductsEntity> products;

    private List<ListEntity> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ProductsEntity> getProducts() {
        // Never null. A missing list becomes an immutable empty list, which callers must not
        // modify.
        return products == null ? Collections.<ProductsEntity>emptyList() : products;
    }

    public List<ListEntity> getList() {
        // Never null for the same reason. setList replaces the list outright.
        return list == null ? Collections.<ListEntity>emptyList() : list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * Every value stays the raw string except new_read, which is a boolean, and win_info, which is
     * Object.
     */
    public static class ProductsEntity {
        private String attention_count;
        private String consume_week;
        private String display_match;
        private String grade;
        private String head_url;
        private String introduction;
        private String is_vip;
        private String last_updatetime;
        private String member_price;
        private String necessary;
        private String new_content;
        private String new_count;
        private String new_match;
        private String new_match_id;
        private String new_match_time;
        private String new_msg_id;
        private String new_price;
        /**
         * A boolean, unlike its neighbours: an absent key reads as false.
         */
        private boolean new_read;
        private String newuser_price;
        private String offer_price;
        private String oneweek_profit;
        private String period;
        private String platinum_price;
        private String pop_count;
        private String product_desc;
        private String product_feature;
        private String product_group;
        private String product_id;
        private String product_level;
        private String product_name;
        private String product_rank;
        private String product_type;
        private String product_typename;
        private String profit_score;
        private String seq;
        private String source_id;
        private String source_type;
        private String tag;
        private String ten_win;
        private String test_price;
        private String thisweek_profit;
        private String tj_type;
        private String vip_price;
        private String week_total;
        private String win_count;
        /**
         * Declared as Object, so its runtime type follows whatever JSON shape arrived. Check the
         * type before casting.
         */
        private Object win_info;
        private String win_month;
        private String win_month_title;
        private String win_twoweek;
        private String win_twoweek_title;
        private String win_week;
        private String win_week_title;

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_desc() {
            return product_desc;
        }

        public String getDisplay_match() {
            return display_match;
        }

        public String getNecessary() {
            return necessary;
        }

        public boolean isGold() {
            // True only when necessary is exactly "1"; null or any other value is false.
            return "1".equals(necessary);
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getProduct_typename() {
            return product_typename;
        }

        public String getLast_updatetime() {
            return last_updatetime;
        }

        public String getSeq() {
            return seq;
        }

        public Object getWin_info() {
            return win_info;
        }

        public String getGrade() {
            return grade;
        }

        public String getProduct_group() {
            return product_group;
        }

        public String getProduct_rank() {
            return product_rank;
        }

        public String getWin_month_title() {
            return win_month_title;
        }

        public String getWin_twoweek_title() {
            return win_twoweek_title;
        }

        public String getWin_week_title() {
            return win_week_title;
        }

        public String getProduct_level() {
            return product_level;
        }

        public String getWin_week() {
            return win_week;
        }

        public String getWin_twoweek() {
            return win_twoweek;
        }

        public String getWin_month() {
            return win_month;
        }

        public String getTen_win() {
            return ten_win;
        }

        public String getConsume_week() {
            return consume_week;
        }

        public String getProfit_score() {
            return profit_score;
        }

        public String getPop_count() {
            return pop_count;
        }

        public String getWin_count() {
            return win_count;
        }

        public String getProduct_feature() {
            return product_feature;
        }

        public String getPlatinum_price() {
            return platinum_price;
        }

        public String getVip_price() {
            return vip_price;
        }

        public String getMember_price() {
            return member_price;
        }

        public String getTest_price() {
            return test_price;
        }

        public String getOffer_price() {
            return offer_price;
        }

        public String getNewuser_price() {
            return newuser_price;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public String getTag() {
            return tag;
        }

        public String getHead_url() {
            return head_url;
        }

        public String getSource_id() {
            return source_id;
        }

        public String getSource_type() {
            return source_type;
        }

        public String getAttention_count() {
            return attention_count;
        }

        public String getWeek_total() {
            return week_total;
        }

        public String getThisweek_profit() {
            return thisweek_profit;
        }

        public String getOneweek_profit() {
            return oneweek_profit;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getPeriod() {
            return period;
        }

        public String getNew_count() {
            return new_count;
        }

        public String getNew_match() {
            return new_match;
        }

        public String getNew_match_time() {
            return new_match_time;
        }

        public String getNew_content() {
            return new_content;
        }

        public String getNew_price() {
            return new_price;
        }

        public boolean isNew_read() {
            return new_read;
        }

        public String getNew_msg_id() {
            return new_msg_id;
        }

        public String getNew_match_id() {
            return new_match_id;
        }

        public String getTj_type() {
            return tj_type;
        }

        /**
         * 大于0表示有新的比赛
         */
        public boolean hasNew() {
            // new_count arrives as a string and is converted with NumberUtils.toInt before the
            // comparison, so "3" gives true and "0" gives false.
            return NumberUtils.toInt(new_count) > 0;
        }
    }

    /**
     * Parcelable entry. The order writeToParcel writes (id, then money) must match the order the
     * Parcel constructor reads; changing one side only swaps the two values. The order of the
     * field declarations does not matter.
     */
    public static class ListEntity implements Parcelable {
        private String money;
        private String id;

        /**
         * Parcelable requires this public static field named CREATOR to rebuild instances from a
         * Parcel.
         */
        public static final Creator<ListEntity> CREATOR = new Creator<ListEntity>() {
            @Override
            public ListEntity createFromParcel(Parcel in) {
                return new ListEntity(in);
            }

            @Override
            public ListEntity[] newArray(int size) {
                return new ListEntity[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        /**
         * Declaring the Parcel constructor removes the implicit default one, so this keeps a
         * no-argument constructor available.
         */
        public ListEntity() {
        }

        @Override
        public int describeContents() {
            // 0 means the contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must stay id then money to match the reads below.
            dest.writeString(id);
            dest.writeString(money);
        }

        protected ListEntity(Parcel in) {
            id = in.readString();
            money = in.readString();
        }
    }
}
