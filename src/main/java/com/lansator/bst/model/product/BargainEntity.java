/*
 * Holds the share texts, image and url of a bargain offer, plus status, person, derate, limit and
 * price values. All of these are strings with getters only.
 */
package com.lansator.bst.model.product;

public class BargainEntity {
    private String status;
    private String shareTitle;
    private String shareDesc;
    private String shareImg;
    private String shareUrl;
    /**
     * person, derate, limit and price are kept and returned as raw strings. Any numeric use needs
     * parsing by the caller, including the case where a value is null.
     */
    private String person;
    private String derate;
    private String limit;
    private String price;

    public String getStatus() {
        return status;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getPerson() {
        return person;
    }

    public String getDerate() {
        return derate;
    }

    public String getLimit() {
        return limit;
    }

    public String getPrice() {
        return price;
    }
}
