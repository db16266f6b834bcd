package com.lansator.sportsapp.model;

public class ballMatchModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String teamName;
        private String teamImg;
        private String teacher;
        private String city;
        private String leagueJiFen;
        public String scheduleEntity;
        private String schedule;

        public String getTeamName() {
            return teamName;
        }

        public String getTeamImg() {
            return teamImg;
        }

        public String getTeacher() {
            return teacher;
        }

        public String getCity() {
            return city;
        }

        public String getLeagueJiFen() {
            return leagueJiFen;
        }

        public String getSchedule() {
            return schedule;
        }
    }
}
