/*
 * Carries league filter choices through three constructors that fill different fields. The first
 * sets index and matchIndex, the second sets number and leagueIds, and the third sets every field
 * except number. Fields a constructor skips keep their Java defaults, 0 for ints and null for
 * strings. For example, an object built with (2, "36,60") returns 0 from getIndex and null from
 * getAreaIds, so a reader must know which constructor built it.
 */
package com.lansator.sportsapp.model.evbus;

public class LeagueFilterData {
    private int index;
    private int matchIndex;
    private String areaIds;
    private String leagueIds;
    private int lotteyType;
    private int number;

    public LeagueFilterData(int index, int matchIndex) {
        this.index = index;
        this.matchIndex = matchIndex;
    }

    /**
     * The league filter's result: how many leagues were picked and their ids, e.g. 2 and "36,60".
     */
    public LeagueFilterData(int number, String leagueIds) {
        this.number = number;
        this.leagueIds = leagueIds;
    }

    /**
     * The parameters take leagueIds before areaIds and lotteyType before matchIndex; number stays
     * 0 here.
     */
    public LeagueFilterData(int index, String leagueIds, String areaIds, int lotteyType, int matchIndex) {
        this.index = index;
        this.areaIds = areaIds;
        this.leagueIds = leagueIds;
        this.matchIndex = matchIndex;
        this.lotteyType = lotteyType;
    }

    public int getIndex() {
        return index;
    }

    public int getMatchIndex() {
        return matchIndex;
    }

    public String getAreaIds() {
        return areaIds;
    }

    public String getLeagueIds() {
        return leagueIds;
    }

    public int getLotteyType() {
        return lotteyType;
    }

    public int getNumber() {
        return number;
    }
}
