/*
 * A match record of seven strings: HTeam, ATeam, league, matchTime, HImg, AImg and rp. Each is
 * read through a getter with no setter, and absent values read as null.
 */
package com.lansator.bst.model.master;

public class MasterMatchInfo {
    private String HTeam;
    private String ATeam;
    private String league;
    private String matchTime;
    private String HImg;
    private String AImg;
    private String rp;

    public String getHTeam() {
        return HTeam;
    }

    public String getATeam() {
        return ATeam;
    }

    public String getLeague() {
        return league;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getHImg() {
        return HImg;
    }

    public String getAImg() {
        return AImg;
    }

    public String getRp() {
        return rp;
    }
}
