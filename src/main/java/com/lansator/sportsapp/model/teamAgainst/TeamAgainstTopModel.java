/*
 * Holds the header data for one match: league, start time, home (H) and away (A) team names and
 * images, head-to-head history counts, support and vote tallies, and three blocks of odds. Each
 * odds block has the same six fields: a first value and a now value for the H odds, the concede
 * figure and the A odds. The suffix _an, _ou or _ep names the block. Every value is a string with
 * a getter only, so any numeric use needs parsing.
 */
package com.lansator.sportsapp.model.teamAgainst;

import com.lansator.sportsapp.model.ABaseModel;

public class TeamAgainstTopModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String leagueName;
        private String matchStartTime;
        /**
         * Casing is mixed. The H and A prefixes are capitals on names and images but lowercase on
         * the support counts, which is why the getters read getHTeamName but gethTeamSupport.
         */
        private String HTeamName;
        private String HTeamImg;
        private String ATeamImg;
        private String ATeamName;
        /**
         * Head-to-head counts for home wins, draws and away wins, kept as text.
         */
        private String historyHWin;
        private String historyDraw;
        private String historyAWin;
        /**
         * Each block pairs a first value with a now value for the same figure, for example
         * firstHOdds_an with nowHOdds_an.
         */
        private String firstHOdds_an;
        private String firstConcede_an;
        private String firstAOdds_an;
        private String nowHOdds_an;
        private String nowConcede_an;
        private String nowAOdds_an;
        /**
         * Support for each side and the total vote. Because they are strings, a share such as 30
         * of 120 votes must be parsed before dividing gives 25 percent.
         */
        private String aTeamSupport;
        private String hTeamSupport;
        private String allVote;
        private String firstHOdds_ou;
        private String firstConcede_ou;
        private String firstAOdds_ou;
        private String nowHOdds_ou;
        private String nowConcede_ou;
        private String nowAOdds_ou;
        private String firstHOdds_ep;
        private String firstConcede_ep;
        private String firstAOdds_ep;
        private String nowHOdds_ep;
        private String nowConcede_ep;
        private String nowAOdds_ep;

        public String getLeagueName() {
            return leagueName;
        }

        public String getMatchStartTime() {
            return matchStartTime;
        }

        public String getHTeamName() {
            return HTeamName;
        }

        public String getHTeamImg() {
            return HTeamImg;
        }

        public String getATeamImg() {
            return ATeamImg;
        }

        public String getATeamName() {
            return ATeamName;
        }

        public String getHistoryHWin() {
            return historyHWin;
        }

        public String getHistoryDraw() {
            return historyDraw;
        }

        public String getHistoryAWin() {
            return historyAWin;
        }

        public String getFirstHOdds_an() {
            return firstHOdds_an;
        }

        public String getFirstConcede_an() {
            return firstConcede_an;
        }

        public String getFirstAOdds_an() {
            return firstAOdds_an;
        }

        public String getNowHOdds_an() {
            return nowHOdds_an;
        }

        public String getNowConcede_an() {
            return nowConcede_an;
        }

        public String getNowAOdds_an() {
            return nowAOdds_an;
        }

        public String getaTeamSupport() {
            return aTeamSupport;
        }

        public String gethTeamSupport() {
            return hTeamSupport;
        }

        public String getAllVote() {
            return allVote;
        }

        public String getFirstHOdds_ou() {
            return firstHOdds_ou;
        }

        public String getFirstConcede_ou() {
            return firstConcede_ou;
        }

        public String getFirstAOdds_ou() {
            return firstAOdds_ou;
        }

        public String getNowHOdds_ou() {
            return nowHOdds_ou;
        }

        public String getNowConcede_ou() {
            return nowConcede_ou;
        }

        public String getNowAOdds_ou() {
            return nowAOdds_ou;
        }

        public String getFirstHOdds_ep() {
            return firstHOdds_ep;
        }

        public String getFirstConcede_ep() {
            return firstConcede_ep;
        }

        public String getFirstAOdds_ep() {
            return firstAOdds_ep;
        }

        public String getNowHOdds_ep() {
            return nowHOdds_ep;
        }

        public String getNowConcede_ep() {
            return nowConcede_ep;
        }

        public String getNowAOdds_ep() {
            return nowAOdds_ep;
        }
    }
}
