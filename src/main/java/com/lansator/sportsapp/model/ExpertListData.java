/*
 * Describes one expert product listing: image, names, rank, grade, prices and counts, plus the
 * latest item's id, time, league, type and read state. Every field is read-only through a getter.
 * The class is Serializable, so an entry can be passed on whole through Java serialization. Many
 * numeric-looking values, such as the prices and attionCount, are strings that callers display or
 * parse as given.
 */
package com.lansator.sportsapp.model;

import java.io.Serializable;

public class ExpertListData implements Serializable {
    /**
     * When this flag is not supplied it stays false, which marks the latest item as unread.
     */
    private boolean newWebServiceIsRead;
    private int productId;
    /**
     * newWebServiceId is a long while productId is an int, so narrowing the long into an int could
     * overflow.
     */
    private long newWebServiceId;
    private String imgUrl;
    private String productName;
    private String describe;
    private String source;
    private String newWebServiceTime;
    private int newMessageCount;
    private int rank;
    private String powerTypeName;
    /**
     * priceType, newWebServicePrice and singlePrice are strings, so a price like "9.9" must be
     * parsed before any arithmetic, and an empty or null value fails that parse.
     */
    private String priceType;
    private String winTitle;
    private int grade;
    private String newWebServicePrice;
    private String powerType;
    private String cpNo;
    private String newWebServiceLeague;
    private String newWebServiceType;
    private String desc;
    /**
     * discount is a plain flag with no discounted-price field beside it, so any price change it
     * implies is worked out by callers.
     */
    private boolean discount;
    private String attionCount;
    private String singlePrice;

    public boolean isNewWebServiceIsRead() {
        return newWebServiceIsRead;
    }

    public int getProductId() {
        return productId;
    }

    public long getNewWebServiceId() {
        return newWebServiceId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getDescribe() {
        return describe;
    }

    public String getSource() {
        return source;
    }

    public String getNewWebServiceTime() {
        return newWebServiceTime;
    }

    public int getNewMessageCount() {
        return newMessageCount;
    }

    public int getRank() {
        return rank;
    }

    public String getPowerTypeName() {
        return powerTypeName;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getWinTitle() {
        return winTitle;
    }

    public int getGrade() {
        return grade;
    }

    public String getNewWebServicePrice() {
        return newWebServicePrice;
    }

    public String getPowerType() {
        return powerType;
    }

    public String getCpNo() {
        return cpNo;
    }

    public String getNewWebServiceLeague() {
        return newWebServiceLeague;
    }

    public String getNewWebServiceType() {
        return newWebServiceType;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isDiscount() {
        return discount;
    }

    public String getAttionCount() {
        return attionCount;
    }

    public String getSinglePrice() {
        return singlePrice;
    }
}
