/*
 * Holds one day's hot spot: a weekday string, a match analysis text, a productIds string, and two
 * nested lists. The expert list gives each expert's name, image and id, and the match list gives
 * each match's time, league and pairing. Everything is read-only through getters. The nested
 * entity classes are static, so they are built without a DayHotSpot instance.
 */
package com.lansator.sportsapp.model.financial;

import java.util.List;

public class DayHotSpot {
    private String dayOfWeek;
    private String matchAnalysis;
    private List<ExpertListEntity> expertList;
    private List<MatchListEntity> matchList;
    private String productIds;

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getMatchAnalysis() {
        return matchAnalysis;
    }

    public List<ExpertListEntity> getExpertList() {
        return expertList;
    }

    public List<MatchListEntity> getMatchList() {
        return matchList;
    }

    public String getProductIds() {
        return productIds;
    }

    public static class ExpertListEntity {
        private String expertName;
        private String expertImg;
        private String expertId;

        public String getExpertName() {
            return expertName;
        }

        public String getExpertImg() {
            return expertImg;
        }

        public String getExpertId() {
            return expertId;
        }
    }

    public static class MatchListEntity {
        private String matchTime;
        private String league;
        /**
         * Holds both sides of the pairing in one string, unlike the separate homeTeam and awayTeam
         * fields of GoldFinancial's MatchBean.
         */
        private String matchAgainst;

        public String getMatchTime() {
            return matchTime;
        }

        public String getLeague() {
            return league;
        }

        public String getMatchAgainst() {
            return matchAgainst;
        }
    }
}
