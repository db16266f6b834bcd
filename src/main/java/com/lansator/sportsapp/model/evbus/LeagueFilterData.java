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

    public LeagueFilterData(int index, String areaIds) {
        this.index = index;
        this.areaIds = areaIds;
    }

    public LeagueFilterData(int index, String areaIds, String leagueIds, int matchIndex, int lotteyType) {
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
