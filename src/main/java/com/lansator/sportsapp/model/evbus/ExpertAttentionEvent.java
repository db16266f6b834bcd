/*
 * Carries an expert id with an optional tag and follow flag in public fields. The three
 * constructors set tag and expertId, expertId and isAttention, or all three. Any field a
 * constructor skips stays null or false.
 */
package com.lansator.sportsapp.model.evbus;

public class ExpertAttentionEvent {
    public String tag;
    public String expertId;
    public boolean isAttention;

    public ExpertAttentionEvent(String tag, String expertId) {
        this.tag = tag;
        this.expertId = expertId;
    }

    public ExpertAttentionEvent(String expertId, boolean isAttention) {
        this.expertId = expertId;
        this.isAttention = isAttention;
    }

    public ExpertAttentionEvent(String tag, String expertId, boolean isAttention) {
        this.tag = tag;
        this.expertId = expertId;
        this.isAttention = isAttention;
    }
}
