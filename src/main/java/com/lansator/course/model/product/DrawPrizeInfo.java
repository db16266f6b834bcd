/*
 * Holds a prize name and its image, which @SerializedName maps from gift_img; the class has
 * getters only.
 */
package com.lansator.course.model.product;

import com.google.gson.annotations.SerializedName;

/**
 * 抽奖礼品
 */

public class DrawPrizeInfo {
    private String gift;
    @SerializedName("gift_img")
    private String giftImg;

    public String getGift() {
        return gift;
    }

    public String getGiftImg() {
        return giftImg;
    }
}
