/*
 * Pairs an expert id with a follow flag. Both are set only by the constructor, so a receiver reads
 * the values given at creation.
 */
package com.lansator.course.model.product.expert.rank;

public class ExpertAttentionEvent {

    private String expertId;
    private boolean isAttention;

    public ExpertAttentionEvent(String expertId, boolean isAttention) {
        this.expertId = expertId;
        this.isAttention = isAttention;
    }

    public String getExpertId() {
        return expertId;
    }


    public boolean isAttention() {
        return isAttention;
    }

}
