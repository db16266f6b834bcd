/*
 * Flat, read-only row for one match: startTime, league, the two teams, full and half-time scores
 * and ranks, the Strings big, half, single, HWin, HNoLose, hp, ap and cp, and two flags,
 * hasAnalysisTj and hasTj, plus leagueColor.
 */
package com.lansator.sportsapp.model;

/**
 * It does not extend ABaseModel, unlike several models here, so it carries no base fields.
 */
public class MatchActuaryModel {
    private String startTime;
    private String league;
    private String HTeam;
    private String ATeam;
    private String big;
    private String half;
    private String single;
    private String HWin;
    private String HNoLose;
    /**
     * Both booleans read false when the incoming data omits them.
     */
    private boolean hasAnalysisTj;
    /**
     * The score and rank fields use lower-case names while the teams use HTeam and ATeam. Each
     * getter follows its field name as it stands, for example getHhalfscore and getHTeam.
     */
    private String hhalfscore;
    private String ahalfscore;
    private String matchId;
    /**
     * status is kept as a String, not an int.
     */
    private String status;
    private String hscore;
    private String ascore;
    private String hrank;
    private String hp;
    private String ap;
    private String cp;
    private String arank;
    private boolean hasTj;
    /**
     * leagueColor is returned unchanged; no colour parsing happens in this class.
     */
    private String leagueColor;

    public String getStartTime() {
        return startTime;
    }

    public String getLeague() {
        return league;
    }

    public String getHTeam() {
        return HTeam;
    }

    public String getATeam() {
        return ATeam;
    }

    public String getBig() {
        return big;
    }

    public String getHalf() {
        return half;
    }

    public String getSingle() {
        return single;
    }

    public String getHWin() {
        return HWin;
    }

    public String getHNoLose() {
        return HNoLose;
    }

    public boolean isHasAnalysisTj() {
        return hasAnalysisTj;
    }

    public String getHhalfscore() {
        return hhalfscore;
    }

    public String getAhalfscore() {
        return ahalfscore;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getStatus() {
        return status;
    }

    public String getHscore() {
        return hscore;
    }

    public String getAscore() {
        return ascore;
    }

    public String getHrank() {
        return hrank;
    }

    public String getHp() {
        return hp;
    }

    public String getAp() {
        return ap;
    }

    public String getCp() {
        return cp;
    }

    public String getArank() {
        return arank;
    }

    public boolean isHasTj() {
        return hasTj;
    }

    public String getLeagueColor() {
        return leagueColor;
    }
}
