/*
 * One match on the odds pages: id, league, style, time, both team names and its list of
 * OddsCompany entries.
 */
package com.lansator.sportsapp.model;

import java.util.Date;
import java.util.List;

public class OddsMatchItem {
    private long matchId;
    private String leagueName;
    private String style;
    /**
     * Date is mutable and the getter returns this same object, so changing the returned value
     * changes this item.
     */
    private Date matchTime;
    private String teamHName;
    private String teamAName;
    private List<OddsCompany> companys;

    public long getMatchId() {
        return matchId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getStyle() {
        return style;
    }

    public Date getMatchTime() {
        return matchTime;
    }

    public String getTeamHName() {
        return teamHName;
    }

    public String getTeamAName() {
        return teamAName;
    }

    public List<OddsCompany> getCompanys() {
        return companys;
    }
}
