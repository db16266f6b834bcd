/*
 * A company entry filled by code through its five setters. It has no getters.
 */
package com.lansator.sportsapp.model;

public class MatchInfoAnOdds {
    private String firstOdds;
    private String nowOdds;
    private String FCOMPANYNAME;
    /**
     * An Integer, so null can be set and kept, unlike an int.
     */
    private Integer FODDCOMPANYID;
    private String FORDERID;

    public void setFirstOdds(String firstOdds) {
        this.firstOdds = firstOdds;
    }

    public void setNowOdds(String nowOdds) {
        this.nowOdds = nowOdds;
    }

    public void setFCOMPANYNAME(String FCOMPANYNAME) {
        this.FCOMPANYNAME = FCOMPANYNAME;
    }

    public void setFODDCOMPANYID(Integer FODDCOMPANYID) {
        this.FODDCOMPANYID = FODDCOMPANYID;
    }

    public void setFORDERID(String FORDERID) {
        this.FORDERID = FORDERID;
    }
}
