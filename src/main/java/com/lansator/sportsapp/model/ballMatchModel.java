/*
 * Holds one team's details: its name, image, teacher and city, a list of LeagueJiFenEntity rows
 * and a schedule split into months.
 */
package com.lansator.sportsapp.model;

import java.util.List;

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
        private List<LeagueJiFenEntity> leagueJiFen;
        /**
         * Grouped by month rather than flat, so walking every game means iterating each
         * scheduleEntity's scheduleList in turn.
         */
        private List<scheduleEntity> schedule;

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

        public List<LeagueJiFenEntity> getLeagueJiFen() {
            return leagueJiFen;
        }

        public List<scheduleEntity> getSchedule() {
            return schedule;
        }

        /**
         * One month of the team's schedule.
         */
        public static class scheduleEntity {
            /**
             * Kept as a string, so the months come in the order received, not sorted by date.
             */
            private String month;
            private List<scheduleListEntity> scheduleList;

            public String getMonth() {
                return month;
            }

            public List<scheduleListEntity> getScheduleList() {
                return scheduleList;
            }
        }
    }
}
