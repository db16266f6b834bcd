/*
 * Carries a type code plus an optional expert id, follow flag and ExpertLiveDetailItem. Only type
 * is set by the constructor. The setters return this so they chain, as in new
 * LiveVideBack(t).setExpertId(id).setAttention(true). Anything left unset stays null or false.
 */
package com.lansator.sportsapp.model.evbus;

import com.lansator.sportsapp.model.ExpertLiveDetailItem;

public class LiveVideBack {
    private int type;
    private String expertId;
    private boolean attention;
    private ExpertLiveDetailItem detailItem;

    public LiveVideBack(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getExpertId() {
        return expertId;
    }

    public LiveVideBack setExpertId(String expertId) {
        this.expertId = expertId;
        return this;
    }

    public boolean isAttention() {
        return attention;
    }

    public LiveVideBack setAttention(boolean attention) {
        this.attention = attention;
        return this;
    }

    public ExpertLiveDetailItem getDetailItem() {
        return detailItem;
    }

    public LiveVideBack setDetailItem(ExpertLiveDetailItem detailItem) {
        this.detailItem = detailItem;
        return this;
    }
}
