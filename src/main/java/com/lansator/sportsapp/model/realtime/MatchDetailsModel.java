/*
 * Read-only record of a match for display: both team names and team URLs, match name, match time,
 * half-court and current score, and game time. Every field is a string with no setter. Absent
 * values stay null, and scores need parsing before any arithmetic.
 */
package com.lansator.sportsapp.model.realtime;

public class MatchDetailsModel {
    private String homeTeamURL;
    private String guestTeamURL;
    private String homeTeamName;
    private String guestTeamName;
    private String halfCourtScore;
    private String matchName;
    private String matchTime;
    private String score;
    private String gameTime;

    public String getHomeTeamURL() {
        return homeTeamURL;
    }

    public String getGuestTeamURL() {
        return guestTeamURL;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getHalfCourtScore() {
        return halfCourtScore;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getScore() {
        return score;
    }

    public String getGameTime() {
        return gameTime;
    }
}
