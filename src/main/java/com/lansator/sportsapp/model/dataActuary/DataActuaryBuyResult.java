package com.lansator.sportsapp.model.dataActuary;

public class DataActuaryBuyResult {
    private DataActuaryVipInfo data;
    private int code;
    private int status;
    private String msg;

    public DataActuaryVipInfo getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
