package com.lansator.bst.model.dkactvity.time;

public class DkOnlineTimeRecord {
    private int stage;
    private long onlineTime;
    private String compositeId;

    public int getStage() {
        return stage;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setCompositeId(String compositeId) {
        this.compositeId = compositeId;
    }
}
