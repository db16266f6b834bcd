/*
 * Carries the state of a league filter: a tab index, league and area ID strings, a lottery type
 * and a match index. The three constructors fill different subsets of these fields. Any field not
 * passed keeps its Java default, which is null for the ID strings and 0 for the ints.
 */
package com.lansator.course.model.scoreIndex;

public class LeagueFilterData {
    private int index;
    private String leagueIds;
    private String areaIds;
    private int lotteyType;
    private int matchIndex;

    /**
     * @param index 1--->全部，2--->竞彩，3---->指数，4--->北单
     */
    public LeagueFilterData(int index, String leagueIds) {
        this.index = index;
        this.leagueIds = leagueIds;
    }

    /**
     * This is the only constructor that sets areaIds and lotteyType; the other two leave them null
     * and 0.
     */
    public LeagueFilterData(int index, String leagueIds, String areaIds, int lotteyType, int matchIndex) {
        this.index = index;
        this.leagueIds = leagueIds;
        this.areaIds = areaIds;
        this.lotteyType = lotteyType;
        this.matchIndex = matchIndex;
    }

    /**
     * Sets only index and matchIndex, so getLeagueIds and getAreaIds return null until the setters
     * are called.
     */
    public LeagueFilterData(int index, int matchIndex) {
        this.index = index;
        this.matchIndex = matchIndex;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLeagueIds() {
        return leagueIds;
    }

    public void setLeagueIds(String leagueIds) {
        this.leagueIds = leagueIds;
    }

    public String getAreaIds() {
        return areaIds;
    }

    public void setAreaIds(String areaIds) {
        this.areaIds = areaIds;
    }

    public int getLotteyType() {
        return lotteyType;
    }

    public void setLotteyType(int lotteyType) {
        this.lotteyType = lotteyType;
    }

    public int getMatchIndex() {
        return matchIndex;
    }

    public void setMatchIndex(int matchIndex) {
        this.matchIndex = matchIndex;
    }
}
