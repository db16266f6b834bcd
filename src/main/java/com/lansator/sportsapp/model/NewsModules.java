package com.lansator.sportsapp.model;

public class NewsModules {
    private int orderId;
    private int selected;
    private String FNAME;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getFNAME() {
        return FNAME;
    }
}
