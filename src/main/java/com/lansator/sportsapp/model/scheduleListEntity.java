/*
 * Serves as one row type of a schedule list: either a match with teams and league, or a month
 * heading chosen through type.
 */
package com.lansator.sportsapp.model;

public class scheduleListEntity {
    private long matchId;
    private String matchDate;
    private String leagueName;
    private String HTeamName;
    private String HTeamImg;
    private String ATeamImg;
    private String ATeamName;
    private String month;
    private int type;

    /**
     * A month heading row (type 1) of the schedule list.
     */
    public scheduleListEntity(String month, int type) {
        // Only month and type are set here; matchId stays 0, and the date, league and team fields
        // stay null for such a row.
        this.month = month;
        this.type = type;
    }

    public long getMatchId() {
        return matchId;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getHTeamName() {
        return HTeamName;
    }

    public String getHTeamImg() {
        return HTeamImg;
    }

    public String getATeamImg() {
        return ATeamImg;
    }

    public String getATeamName() {
        return ATeamName;
    }

    public String getMonth() {
        return month;
    }

    public int getType() {
        return type;
    }
}
