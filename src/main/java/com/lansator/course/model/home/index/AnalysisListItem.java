/*
 * Plain read-only holder for one match record: the text fields come back as stored, possibly null,
 * while the two string lists fall back to an immutable empty list when unset.
 */
package com.lansator.course.model.home.index;

import java.util.Collections;
import java.util.List;

/**
 * 赛事分析数据
 */
public class AnalysisListItem {

	private String matchId;
	private String league;
	private String matchTime;
	private String hTeam;
	private String aTeam;
	private String tjCount;
	private String aTeamImg;
	private String hTeamImg;
    private List<String> webId;
    private List<String> headImg;

    public String getMatchId() {
        return matchId;
    }

    public String getLeague() {
        return league;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getHTeam() {
        return hTeam;
    }

    public String getATeam() {
        return aTeam;
    }

    public String getTjCount() {
        return tjCount;
    }

    public String getATeamImg() {
        return aTeamImg;
    }

    public String getHTeamImg() {
        return hTeamImg;
    }

    /**
     * Neither list has a setter; a null field yields Collections.emptyList(), which throws on add,
     * so copy the result before changing it.
     */
    public List<String> getWebId() {
        return webId == null ? Collections.<String>emptyList():webId;
    }

    public List<String> getHeadImg() {
        return headImg == null ? Collections.<String>emptyList():headImg;
    }
}
