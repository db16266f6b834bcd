/*
 * Holds one product as a mostly flat set of strings: its id and name, prices and rebate, share
 * title, text, image and link, expert details, weekly win texts, a count, and lists of trend
 * strings and of tags, each tag with its text and icon. The two list getters never return null,
 * while every string getter can. is_buy is the only boolean, and nothing in the class sets any
 * field.
 */
package com.lansator.bst.model.vip;

import java.util.ArrayList;
import java.util.List;

public class HotProductBean {
    private String product_id;
    private String share_url;
    private String share_title;
    private String share_desc;
    private String share_img;
    private String product_name;
    /**
     * Prices and rebate are strings, so arithmetic on now_price or ori_price needs parsing, and
     * "9.9" makes Integer.parseInt throw but is accepted by Double.parseDouble.
     */
    private String now_price;
    private String product_desc;
    private String count;
    private List<String> win_trend;
    private String expert_head;
    private String expert_name;
    private String expert_summary;
    private String win_week_title;
    private String win_week;
    private String product_typename;
    private List<TagsBean> tags;
    private String ori_price;
    private String rebate;
    /**
     * A primitive, so a product sent without it reads as not bought.
     */
    private boolean is_buy;
    private String left;
    /**
     * A string, not a boolean like is_buy, so getIs_again hands back the raw text.
     */
    private String is_again;

    public String getProduct_id() {
        return product_id;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getNow_price() {
        return now_price;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public String getCount() {
        return count;
    }

    /**
     * The first call on a missing list stores a new empty list, so entries added to it are kept
     * for later calls; getTags works the same way.
     */
    public List<String> getWin_trend() {
        if (win_trend == null) {
            win_trend = new ArrayList<>();
        }
        return win_trend;
    }

    public String getExpert_head() {
        return expert_head;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public String getExpert_summary() {
        return expert_summary;
    }

    public String getWin_week_title() {
        return win_week_title;
    }

    public String getWin_week() {
        return win_week;
    }

    public String getProduct_typename() {
        return product_typename;
    }

    public List<TagsBean> getTags() {
        if (tags == null) {
            tags = new ArrayList<>();
        }
        return tags;
    }

    public String getOri_price() {
        return ori_price;
    }

    public String getRebate() {
        return rebate;
    }

    public boolean isIs_buy() {
        return is_buy;
    }

    public String getLeft() {
        return left;
    }

    public String getIs_again() {
        return is_again;
    }

    public static class TagsBean {
        private String tag;
        private String icon;

        public String getTag() {
            return tag;
        }

        public String getIcon() {
            return icon;
        }
    }
}
