/*
 * Read-only row of league values (leagueName, leagueImg, score, rank, the win, draw and lost
 * counts, and winRate) plus int goal and fumble.
 */
package com.lansator.sportsapp.model;

public class LeagueJiFenEntity {
    /**
     * typeMore is the one field code may change after loading, and it reads 0 until set.
     */
    private int typeMore;
    private String leagueName;
    private String score;
    private String rank;
    private String winCount;
    private String drawCount;
    private String lostCount;
    private String winRate;
    /**
     * goal and fumble are ints while the counts and winRate are Strings, so only these two read 0
     * when missing rather than null.
     */
    private int goal;
    private int fumble;
    private String leagueImg;

    public int getTypeMore() {
        return typeMore;
    }

    public void setTypeMore(int typeMore) {
        this.typeMore = typeMore;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getScore() {
        return score;
    }

    public String getRank() {
        return rank;
    }

    public String getWinCount() {
        return winCount;
    }

    public String getDrawCount() {
        return drawCount;
    }

    public String getLostCount() {
        return lostCount;
    }

    public String getWinRate() {
        return winRate;
    }

    public int getGoal() {
        return goal;
    }

    public int getFumble() {
        return fumble;
    }

    public String getLeagueImg() {
        return leagueImg;
    }
}
