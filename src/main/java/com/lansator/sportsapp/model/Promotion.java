package com.lansator.sportsapp.model;

public class Promotion {
    private String SRC;
    private String VERSION;
    private int TYPE;
    private String PHONEIME;
    private String MEMBERID;
    private double PAYFEE;
    private String ORDERID;
    private String id;

    public void setSRC(String SRC) {
        this.SRC = SRC;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public void setPHONEIME(String PHONEIME) {
        this.PHONEIME = PHONEIME;
    }

    public void setMEMBERID(String MEMBERID) {
        this.MEMBERID = MEMBERID;
    }

    public void setPAYFEE(double PAYFEE) {
        this.PAYFEE = PAYFEE;
    }

    public void setORDERID(String ORDERID) {
        this.ORDERID = ORDERID;
    }

    public String getId() {
        return id;
    }
}
