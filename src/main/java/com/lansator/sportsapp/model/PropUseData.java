/*
 * Describes one list entry: head image, nickname, description, expert id and type, and a total,
 * all as strings, plus an attention flag.
 */
package com.lansator.sportsapp.model;

public class PropUseData {
    private String headImg;
    private String nickName;
    private String desc;
    /**
     * The only field with a setter, so a caller can flip it in place after the entry is loaded.
     */
    private boolean attention;
    private String expertId;
    private String expertType;
    private String totalVb;

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public String getExpertId() {
        return expertId;
    }

    public String getExpertType() {
        return expertType;
    }

    public String getTotalVb() {
        return totalVb;
    }
}
