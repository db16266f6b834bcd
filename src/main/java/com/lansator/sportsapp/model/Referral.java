/*
 * One product record with ids, name, match details, image, rank, four price tiers, type codes with
 * their names, and start time. It is Serializable so a whole record can be passed or stored as one
 * object; every field but isYY is read-only.
 */
package com.lansator.sportsapp.model;

public class Referral implements java.io.Serializable {
    private int productId;
    private long messageId;
    private String productName;
    /**
     * The only field with a setter, exposed as getIsYY and setIsYY rather than the usual isYY
     * form.
     */
    private boolean isYY;
    private String matchTime;
    private String productImg;
    private int rank;
    /**
     * Four separate double price tiers; nothing here picks one, so the caller chooses which to
     * show.
     */
    private double experiencePrice;
    private double memberPrice;
    private double vipPrice;
    private double platinumPrice;
    private int productType;
    private String productTypeName;
    private String matchAgainst;
    private String source;
    private String cpNo;
    /**
     * A string here, not a boolean, so callers must test its text.
     */
    private String attention;
    private int webType;
    private String webTypeName;
    /**
     * Each int type code is paired with a name string, so the text for it arrives with the record.
     */
    private int matchType;
    private String matchTypeName;
    /**
     * Held as long, like messageId, so ids past the int range fit.
     */
    private long matchId;
    private int productNode;
    private String startTime;

    public int getProductId() {
        return productId;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getProductName() {
        return productName;
    }

    public boolean getIsYY() {
        return isYY;
    }

    public void setIsYY(boolean isYY) {
        this.isYY = isYY;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getProductImg() {
        return productImg;
    }

    public int getRank() {
        return rank;
    }

    public double getExperiencePrice() {
        return experiencePrice;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public double getPlatinumPrice() {
        return platinumPrice;
    }

    public int getProductType() {
        return productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public String getMatchAgainst() {
        return matchAgainst;
    }

    public String getSource() {
        return source;
    }

    public String getCpNo() {
        return cpNo;
    }

    public String getAttention() {
        return attention;
    }

    public int getWebType() {
        return webType;
    }

    public String getWebTypeName() {
        return webTypeName;
    }

    public int getMatchType() {
        return matchType;
    }

    public String getMatchTypeName() {
        return matchTypeName;
    }

    public long getMatchId() {
        return matchId;
    }

    public int getProductNode() {
        return productNode;
    }

    public String getStartTime() {
        return startTime;
    }
}
