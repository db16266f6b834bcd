/*
 * Holds one product's win-rate row: image, name, rank, win-rate text, a sequence string and the
 * product id. Every value is a string read through a getter, and nothing in this class assigns it.
 */
package com.lansator.sportsapp.model;

public class BstWinRateinfo {
    private String imgUrl;
    private String productName;
    private String rank;
    private String winRateInfo;
    private String squence;
    private String productId;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getRank() {
        return rank;
    }

    public String getWinRateInfo() {
        return winRateInfo;
    }

    public String getSquence() {
        return squence;
    }

    public String getProductId() {
        return productId;
    }
}
