/*
 * One odds row, or a heading row when isTitle is set, filled through setters only. There are no
 * getters.
 */
package com.lansator.sportsapp.model;

public class MatchInfoEpOdds {
    private String FCOMPANYNAME;
    /**
     * An Integer, so the company id may stay null.
     */
    private Integer FODDCOMPANYID;
    private String FHP;
    private String FRQID;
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

    /**
     * The draw column: the draw odds of an odds row, or its heading ("平") on a title row.
     */
    public void setFRQID(String FRQID) {
        this.FRQID = FRQID;
    }

    /**
     * Stores the number as text, for example 3 becomes "3", so both overloads fill the same String
     * field.
     */
    public void setFRQID(int FRQID) {
        this.FRQID = String.valueOf(FRQID);
    }

    public void setFAP(String FAP) {
        this.FAP = FAP;
    }

    public void setFORDERID(String FORDERID) {
        this.FORDERID = FORDERID;
    }

    /**
     * isTitle starts false, so a row counts as an odds row unless this is called with true.
     */
    public void setIsTitle(boolean isTitle) {
        this.isTitle = isTitle;
    }
}
