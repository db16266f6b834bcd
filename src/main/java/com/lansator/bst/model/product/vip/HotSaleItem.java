/*
 * One hot-sale product card: share data (url, title, description, image), grade, new count, weekly
 * win title and value, names, type name, expert head, description, rebate, old and new prices, and
 * a win trend list. All values are strings, so prices and counts must be parsed before any
 * comparison.
 */
package com.lansator.bst.model.product.vip;

import java.util.ArrayList;
import java.util.List;

public class HotSaleItem {
    private String productId;
    private String shareUrl;
    private String shareTitle;
    private String shareDesc;
    private String shareImg;
    private String grade;
    private String newCount;
    private String winWeekTitle;
    private String productName;
    private String winWeek;
    private String productTypename;
    private String expertHead;
    private String productDesc;
    private String rebate;
    /**
     * oldPrice and newPrice come as separate strings; nothing here checks how they relate to each
     * other or to rebate.
     */
    private String oldPrice;
    private String newPrice;
    private List<String> winTrend;

    public String getProductId() {
        return productId;
    }

    public String getShareUrl() {
        return shareUrl;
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

    public String getGrade() {
        return grade;
    }

    public String getNewCount() {
        return newCount;
    }

    public String getWinWeekTitle() {
        return winWeekTitle;
    }

    public String getProductName() {
        return productName;
    }

    public String getWinWeek() {
        return winWeek;
    }

    public String getProductTypename() {
        return productTypename;
    }

    public String getExpertHead() {
        return expertHead;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getRebate() {
        return rebate;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getNewPrice() {
        return newPrice;
    }

    /**
     * Created empty on first use and kept, so a card with no trend data reads as an empty list.
     */
    public List<String> getWinTrend() {
        if (winTrend == null) {
            winTrend = new ArrayList<>();
        }
        return winTrend;
    }
}
