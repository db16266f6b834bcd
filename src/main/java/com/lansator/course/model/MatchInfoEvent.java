/*
 * Holds one event line: a type id as text, a time as int, a detail string and a long team id.
 */
package com.lansator.course.model;

public class MatchInfoEvent {

    /**
     * FTEAMRID : 0
     * FEVENTTYPEID :
     * FEVENTTIME : 90
     * FEVENTDETAIL : 此事件为文字直播：开赛提醒
     */

    private String FEVENTTYPEID;
    /**
     * FEVENTTIME is an int and FTEAMRID a long, so unset values read as 0, the same as the sample
     * team id 0.
     */
    private int FEVENTTIME;
    private String FEVENTDETAIL;
    private long FTEAMRID;

    public String getFEVENTTYPEID() {
        return FEVENTTYPEID;
    }

    public void setFEVENTTYPEID(String FEVENTTYPEID) {
        this.FEVENTTYPEID = FEVENTTYPEID;
    }

    public int getFEVENTTIME() {
        return FEVENTTIME;
    }

    public void setFEVENTTIME(int FEVENTTIME) {
        this.FEVENTTIME = FEVENTTIME;
    }

    public String getFEVENTDETAIL() {
        return FEVENTDETAIL;
    }

    public void setFEVENTDETAIL(String FEVENTDETAIL) {
        this.FEVENTDETAIL = FEVENTDETAIL;
    }

    public long getFTEAMRID() {
        return FTEAMRID;
    }

    public void setFTEAMRID(long FTEAMRID) {
        this.FTEAMRID = FTEAMRID;
    }
}
