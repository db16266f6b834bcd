/*
 * Holds read-only string values for one list entry, plus the headImg and webId string lists,
 * exposed only through getters. The class never assigns its own fields, so each string getter
 * returns null until the fields are filled from outside.
 */
package com.lansator.sportsapp.model.home;

import java.util.Collections;
import java.util.List;

public class AnalysisListItem {

    private String aTeam;
    private String aTeamImg;
    private String hTeam;
    private String hTeamImg;
    private String league;
    private String matchId;
    private String matchTime;
    private String matchTimeStr;
    private String tjCount;
    private List<String> headImg;
    private List<String> webId;

    public String getATeam() {
        return aTeam;
    }

    public String getATeamImg() {
        return aTeamImg;
    }

    public String getHTeam() {
        return hTeam;
    }

    public String getHTeamImg() {
        return hTeamImg;
    }

    /**
     * Returns an immutable empty list when the field is null, so callers can iterate without a
     * null check; getWebId does the same for webId.
     */
    public List<String> getHeadImg() {
        return headImg == null ? Collections.emptyList() : headImg;
    }

    public String getLeague() {
        return league;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getMatchTimeStr() {
        return matchTimeStr;
    }

    public String getTjCount() {
        return tjCount;
    }

    public List<String> getWebId() {
        return webId == null ? Collections.emptyList() : webId;
    }
}
