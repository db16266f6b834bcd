/*
 * Expert shown on a match row; status is the one field with a setter, so a loaded expert can
 * change status in place.
 */
package com.lansator.bst.model.home.match;

public class MatchExpertEntity {
    private String headImg;
    private String expertId;
    private String status;
    /**
     * Plain boolean: false when absent.
     */
    private boolean attention;
    private String expertName;

    public String getHeadImg() {
        return headImg;
    }

    public String getExpertId() {
        return expertId;
    }

    public String getStatus() {
        return status;
    }

    public boolean isAttention() {
        return attention;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
