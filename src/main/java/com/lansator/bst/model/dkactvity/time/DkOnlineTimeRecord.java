package com.lansator.bst.model.dkactvity.time;

/**
 * Time spent in a big-shot live room (compositeId = room and user), per reward stage; stored by
 * greenDAO in DK_ONLINE_TIME_RECORD.
 */
public class DkOnlineTimeRecord {
    private Long id;
    private int stage;
    private long onlineTime;
    private String compositeId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getCompositeId() {
        return compositeId;
    }

    public void setCompositeId(String compositeId) {
        this.compositeId = compositeId;
    }
}
