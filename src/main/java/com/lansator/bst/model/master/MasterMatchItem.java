/*
 * A match row made of league, match time, a hot flag, HImg, HTeam, AImg, ATeam, tjInfo and
 * matchId. All fields are read only. isHot reads false when unset, and every string reads null.
 */
package com.lansator.bst.model.master;

public class MasterMatchItem {
    private String league;
    private String matchTime;
    private boolean isHot;
    private String HImg;
    private String HTeam;
    private String AImg;
    private String ATeam;
    private String tjInfo;
    private String matchId;

    public String getLeague() {
        return league;
    }

    public String getMatchTime() {
        return matchTime;
    }

    /**
     * The getter is named isIsHot because the field itself is named isHot.
     */
    public boolean isIsHot() {
        return isHot;
    }

    public String getHImg() {
        return HImg;
    }

    public String getHTeam() {
        return HTeam;
    }

    public String getAImg() {
        return AImg;
    }

    public String getATeam() {
        return ATeam;
    }

    public String getTjInfo() {
        return tjInfo;
    }

    public String getMatchId() {
        return matchId;
    }
}
