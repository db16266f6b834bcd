/*
 * Lists a team's upcoming matches as DataBean entries under ABaseModel; every field of an entry is
 * a string.
 */
package com.lansator.sportsapp.model.score;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class FiveFuture extends ABaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One of the next matches of a team: date and weekday, league, teams and days left. */
    public static class DataBean {
        /**
         * Date and weekday come as separate strings, so nothing here checks that they agree.
         */
        private String date;
        private String day;
        private String competition;
        private String homeTeam;
        private String awayTeam;
        private String left_day;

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

        public String getLeft_day() {
            return left_day;
        }
    }
}
