/*
 * Pairs a league ids string with an area ids string. Both are set once by the constructor, leagues
 * first, and are only read afterwards.
 */
package com.lansator.sportsapp.model.evbus;

public class LeagueidAndAreaidEvbus {
    private String leagueIds;
    private String areaIds;

    public LeagueidAndAreaidEvbus(String leagueIds, String areaIds) {
        this.leagueIds = leagueIds;
        this.areaIds = areaIds;
    }

    public String getLeagueIds() {
        return leagueIds;
    }

    public String getAreaIds() {
        return areaIds;
    }
}
