/*
 * Holds an expert's profile: images, name, type, id, description, counts, and the follow and
 * monthly-purchase flags. The counts and monthPrice are strings, shown as received and parsed only
 * if arithmetic is needed. Unlike AuthorEntity, which has a similar shape, this class is not
 * Serializable.
 */
package com.lansator.sportsapp.model;

public class ExpertLiveInfoData {
    private String headImg;
    private String liveCount;
    private String attentionCount;
    private String fansCount;
    private String expertName;
    private int expertType;
    /**
     * attention and buyMonth stay false when missing, so an absent flag reads as not followed and
     * not bought.
     */
    private boolean attention;
    private int expertId;
    private String desc;
    private boolean buyMonth;
    private String bgImg;
    private String monthPrice;

    public String getHeadImg() {
        return headImg;
    }

    public String getLiveCount() {
        return liveCount;
    }

    public String getAttentionCount() {
        return attentionCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public String getExpertName() {
        return expertName;
    }

    public int getExpertType() {
        return expertType;
    }

    public boolean isAttention() {
        return attention;
    }

    public int getExpertId() {
        return expertId;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isBuyMonth() {
        return buyMonth;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getMonthPrice() {
        return monthPrice;
    }
}
