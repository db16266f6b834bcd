/*
 * Response shape for recommended matches, with data as a list of DataEntity entries. Each entry
 * has the same fields as RecommendBkInfo.MatchTjListEntity but is a separate class. Values must be
 * copied field by field to move between the two, and a change to one class does not reach the
 * other.
 */
package com.lansator.sportsapp.model.recommend;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class RecommendMatchModel extends ABaseModel {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String teamHomeName;
        private String teamAwayName;
        private String matchId;
        private String leagueName;
        private String matchTime;
        /**
         * hot, read and todayFocus default to false when absent.
         */
        private boolean hot;
        private boolean read;
        private boolean todayFocus;
        private String teamHomeIcon;
        private String teamAwayIcon;
        /**
         * Odds and concede are strings; parse them before comparing, since as text "10.5" sorts
         * before "2.0".
         */
        private String homeOdd;
        private String concede;
        private String awayOdd;
        /**
         * An int that defaults to 0 when absent.
         */
        private int productCount;

        public String getTeamHomeName() {
            return teamHomeName;
        }

        public String getTeamAwayName() {
            return teamAwayName;
        }

        public String getMatchId() {
            return matchId;
        }

        public String getLeagueName() {
            return leagueName;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public boolean isHot() {
            return hot;
        }

        public boolean isRead() {
            return read;
        }

        public boolean isTodayFocus() {
            return todayFocus;
        }

        public String getTeamHomeIcon() {
            return teamHomeIcon;
        }

        public String getTeamAwayIcon() {
            return teamAwayIcon;
        }

        public String getHomeOdd() {
            return homeOdd;
        }

        public String getConcede() {
            return concede;
        }

        public String getAwayOdd() {
            return awayOdd;
        }

        public int getProductCount() {
            return productCount;
        }
    }
}
