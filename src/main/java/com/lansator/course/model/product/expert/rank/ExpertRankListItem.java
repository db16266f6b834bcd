/*
 * Describes one ranking row with an expert, a title and a value, all read through getters.
 */
package com.lansator.course.model.product.expert.rank;

public class ExpertRankListItem {

    private String name;
    private String expertId;
    private String title;
    private String headImg;
    private String productId;
    private String hit;
    private String info;
    private boolean isAttention;
    private String value;

    public String getExpertId() {
        return expertId;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }

    public String getHit() {
        return hit;
    }

    public boolean isIsAttention() {
        return isAttention;
    }

    /**
     * The only setter, so the follow flag is the one value that can change after the object is
     * filled. The change affects this instance only.
     */
    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public String getHeadImg() {
        return headImg;
    }
}
