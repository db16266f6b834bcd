/*
 * One odds row: company id and name, FISFIRST, FHP, FAP, FRQID, FVSTYPE and FORDERID, exposed
 * through getters only.
 */
package com.lansator.sportsapp.model;

public class NewOdds {
    private int FODDCOMPANYID;
    private int FISFIRST;
    private String FHP;
    private int FRQID;
    private String FVSTYPE;
    private String FAP;
    private String FCOMPANYNAME;
    /**
     * FORDERID is a String, so sorting rows by it is lexical: "10" comes before "9" unless the
     * values are parsed first.
     */
    private String FORDERID;

    public int getFODDCOMPANYID() {
        return FODDCOMPANYID;
    }

    public int getFISFIRST() {
        return FISFIRST;
    }

    public String getFHP() {
        return FHP;
    }

    public int getFRQID() {
        return FRQID;
    }

    public String getFVSTYPE() {
        return FVSTYPE;
    }

    public String getFAP() {
        return FAP;
    }

    public String getFCOMPANYNAME() {
        return FCOMPANYNAME;
    }

    public String getFORDERID() {
        return FORDERID;
    }
}
