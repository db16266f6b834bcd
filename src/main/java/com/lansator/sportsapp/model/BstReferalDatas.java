package com.lansator.sportsapp.model;

import java.util.List;

public class BstReferalDatas {
    private int status;
    private String msg;
    private List<BstReferalSquareItem> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<BstReferalSquareItem> getData() {
        return data;
    }
}
