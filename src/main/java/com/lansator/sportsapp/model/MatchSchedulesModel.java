package com.lansator.sportsapp.model;

import java.util.Date;
import java.util.List;

public class MatchSchedulesModel {
    private List<ListEntity> list;
    private String time;

    public List<ListEntity> getList() {
        return list;
    }

    public String getTime() {
        return time;
    }

    public static class ListEntity {
        private int liveType;
        private String leagueName;
        private Date matchTime;
        private String matchId;
        private String teamHName;
        private String teamAName;

        public int getLiveType() {
            return liveType;
        }

        public String getLeagueName() {
            return leagueName;
        }

        public Date getMatchTime() {
            return matchTime;
        }

        public String getMatchId() {
            return matchId;
        }

        public String getTeamHName() {
            return teamHName;
        }

        public String getTeamAName() {
            return teamAName;
        }
    }
}
