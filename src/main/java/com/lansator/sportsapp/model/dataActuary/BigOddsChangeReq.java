/*
 * Mutable holder of seven request values, set one at a time through setters. It does no validation
 * and has no defaults beyond Java's, so strings start null, lastMin starts at 0 and homeSuccess
 * starts false.
 */
package com.lansator.sportsapp.model.dataActuary;

public class BigOddsChangeReq {
    private String matchId;
    private String type;
    private String dt;
    private String pan;
    private String attentionCid;
    /**
     * lastMin is an int, so an unset value is 0 rather than null and cannot be told apart from a 0
     * that was set on purpose.
     */
    private int lastMin;
    private boolean homeSuccess;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getAttentionCid() {
        return attentionCid;
    }

    public void setAttentionCid(String attentionCid) {
        this.attentionCid = attentionCid;
    }

    public int getLastMin() {
        return lastMin;
    }

    public void setLastMin(int lastMin) {
        this.lastMin = lastMin;
    }

    public void setHomeSuccess(boolean homeSuccess) {
        this.homeSuccess = homeSuccess;
    }
}
