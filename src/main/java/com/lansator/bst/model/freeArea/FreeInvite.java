package com.lansator.bst.model.freeArea;

public class FreeInvite {
    private int status;
    private String count;
    private String url;

    /**
     * The invite row of the free zone, built from the free list's invite url, count and status.
     */
    public FreeInvite(String url, String count, int status) {
        this.url = url;
        this.count = count;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public String getCount() {
        return count;
    }

    public String getUrl() {
        return url;
    }
}
