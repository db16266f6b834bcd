package com.lansator.course.model.product;

import java.util.Collections;
import java.util.List;

/**
 * A package (套餐) of analyses as its detail page shows it: title, picture and description, the
 * price charged (price, in V) beside the price shown on the buy button (cur_price), the page the
 * purchase goes to and the analyses it holds.
 */
public class GroupDetail {
    private String id;
    private String title;
    private String desc;
    private String img;
    private String price;
    private String cur_price;
    private String buy_url;
    private List<TjListItem> tj;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCur_price() {
        return cur_price;
    }

    public void setCur_price(String cur_price) {
        this.cur_price = cur_price;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
    }

    /** The analyses of the package in server order; never null. */
    public List<TjListItem> getTj() {
        return tj == null ? Collections.<TjListItem>emptyList() : tj;
    }

    public void setTj(List<TjListItem> tj) {
        this.tj = tj;
    }
}
