package com.lansator.bst.model.product.expert.rank;

import com.google.gson.annotations.SerializedName;

public class ExpertRankExpertItem {

    @SerializedName("expert_id")
    private String expertId;
    @SerializedName("expert_name")
    private String expertName;
    private String summary;
    private String hit;
    private boolean isAttention;
    private String head;
    /**
     * Has no SerializedName, so under Gson's default naming its key is "winweek", unlike the
     * annotated snake_case keys above.
     */
    private String winweek;
    private String productId;

    public String getExpertId() {
        return expertId;
    }

    public String getExpertName() {
        return expertName;
    }

    public String getSummary() {
        return summary;
    }

    public String getHit() {
        return hit;
    }

    public boolean isIsAttention() {
        return isAttention;
    }

    public String getHead() {
        return head;
    }

    public String getProductId() {
        return productId;
    }

    public String getWinweek() {
        return winweek;
    }

    /**
     * This is the only setter, so attention is the one field callers can change after the item is
     * built.
     */
    public void setAttention(boolean attention) {
        isAttention = attention;
    }
}
