package com.lansator.sportsapp.model;

public class MatchInfoEpOdds {
    private String FCOMPANYNAME;
    private Integer FODDCOMPANYID;
    private String FHP;
    private int FRQID;
    private String FAP;
    private String FORDERID;
    private boolean isTitle;

    public void setFCOMPANYNAME(String FCOMPANYNAME) {
        this.FCOMPANYNAME = FCOMPANYNAME;
    }

    public void setFODDCOMPANYID(Integer FODDCOMPANYID) {
        this.FODDCOMPANYID = FODDCOMPANYID;
    }

    public void setFHP(String FHP) {
        this.FHP = FHP;
    }

    public void setFRQID(int FRQID) {
        this.FRQID = FRQID;
    }

    public void setFAP(String FAP) {
        this.FAP = FAP;
    }

    public void setFORDERID(String FORDERID) {
        this.FORDERID = FORDERID;
    }

    public void setIsTitle(boolean isTitle) {
        this.isTitle = isTitle;
    }
}
