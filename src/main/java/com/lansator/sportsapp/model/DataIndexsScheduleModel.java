/*
 * Holds one scheduled match as a time string and the names of the two sides, all read-only.
 * HTeamName and ATeamName start with a capital letter, and their getters are getHTeamName and
 * getATeamName.
 */
package com.lansator.sportsapp.model;

public class DataIndexsScheduleModel {

    public static class MatchListEntity {
        private String matchTime;
        private String HTeamName;
        private String ATeamName;

        public String getMatchTime() {
            return matchTime;
        }

        public String getHTeamName() {
            return HTeamName;
        }

        public String getATeamName() {
            return ATeamName;
        }
    }
}
