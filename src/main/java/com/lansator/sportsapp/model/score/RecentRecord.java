/*
 * Lists past matches as DataBean entries with date, day, competition, the two teams, a handicap
 * and its description, and the score as a list of strings.
 */
package com.lansator.sportsapp.model.score;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class RecentRecord extends ABaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String date;
        private String day;
        private String competition;
        private String homeTeam;
        private String awayTeam;
        /**
         * The handicap stays a string, so nothing here rounds or converts it.
         */
        private String handicap;
        private String handicap_desc;
        /**
         * A list rather than one string, so each score part arrives as its own element; the list
         * is null when the answer leaves it out.
         */
        private List<String> score;

        public String getDate() {
            return date;
        }

        public String getDay() {
            return day;
        }

        public String getCompetition() {
            return competition;
        }

        public String getHomeTeam() {
            return homeTeam;
        }

        public String getAwayTeam() {
            return awayTeam;
        }

        public String getHandicap() {
            return handicap;
        }

        public String getHandicap_desc() {
            return handicap_desc;
        }

        public List<String> getScore() {
            return score;
        }
    }
}
