/*
 * Holds a drawn prize as a gift string and a gift image string.
 */
package com.lansator.bst.model.product;

public class DrawPrizeInfo {
    private String gift;
    private String giftImg;

    public String getGift() {
        return gift;
    }

    public String getGiftImg() {
        return giftImg;
    }
}
