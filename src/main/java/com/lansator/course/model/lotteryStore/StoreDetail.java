/*
 * Read-only holder of a lottery shop's page data: name, logo, range, info text, follow count, star
 * rating, address, contacts, opening hours and photo links. The class has only getters and no
 * constructor arguments, so any field never given a value reads as null, 0 or 0.0.
 */
package com.lansator.course.model.lotteryStore;

import java.util.Collections;
import java.util.List;

/**
 * A lottery shop's page (彩店详情): who it is, where, when it is open, how to reach it and its
 * photos.
 */
public class StoreDetail {
    private String kefu_id;
    private String remark_name;
    private String logo_img;
    private String range;
    private String info;
    private int attention_count;
    private float star;
    private String address;
    private String wechat;
    private String phone;
    private String working_time;
    /**
     * May stay null when no photos were sent; getPhotos turns that into an empty list so callers
     * can loop without a null check.
     */
    private List<String> photos;

    public String getKefu_id() {
        return kefu_id;
    }

    public String getRemark_name() {
        return remark_name;
    }

    public String getLogo_img() {
        return logo_img;
    }

    public String getRange() {
        return range;
    }

    public String getInfo() {
        return info;
    }

    public int getAttention_count() {
        return attention_count;
    }

    public float getStar() {
        return star;
    }

    public String getAddress() {
        return address;
    }

    public String getWechat() {
        return wechat;
    }

    public String getPhone() {
        return phone;
    }

    public String getWorking_time() {
        return working_time;
    }

    /** Photo urls; never null. */
    public List<String> getPhotos() {
        // The empty list is shared and immutable, so adding to the returned list fails when the
        // shop sent no photos.
        return photos == null ? Collections.<String>emptyList() : photos;
    }
}
