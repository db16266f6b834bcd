package com.lansator.bst.model.freeArea;

public class FreeInvite {
    private int status;
    private String count;
    private String url;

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
