/*
 * Response model carrying a list of match entries. Each entry is Serializable so it can be passed
 * whole, and its getters turn raw values into display-ready forms. The match time becomes a short
 * formatted string and the product count becomes a safe int. Flags default to false when absent.
 */
package com.lansator.course.model.freeArea;

import android.text.TextUtils;

import com.lansator.course.model.ABaseModel;
import com.lansator.course.utils.DateFormatUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class RecommendMatchModel extends ABaseModel implements Serializable{

    private List<DataEntity> Data;

    public List<DataEntity> getData() {
        // Returns an immutable empty list when Data is null; adding to it throws, so replace the
        // list through setData instead.
        return Data == null ? Collections.<DataEntity>emptyList() : Data;
    }

    public void setData(List<DataEntity> data) {
        Data = data;
    }

    public static class DataEntity implements Serializable{

        private String awayOdd;
        private String matchId;
        private String leagueName;
        private String teamHomeName;
        /**
         * Stored as a Date and exposed only as formatted text through getMatchTime.
         */
        private Date matchTime;
        private String concede;
        private String homeOdd;
        private String teamAwayIcon;
        private String teamHomeIcon;
        private String productCount;
        private String teamAwayName;
        /**
         * Primitive flags default to false when the payload omits them.
         */
        private boolean isHot;
        private boolean isRead;
        private boolean isTodayFocus;


        public String getMatchId() {
            return matchId;
        }

        /**
         * Pattern "MM-dd HH:mm" gives two-digit month-day, then a 24-hour time with no year. A
         * null time yields "" so views can bind it directly.
         */
        public String getMatchTime() {
            return matchTime != null ? DateFormatUtils.formatDate("MM-dd HH:mm", matchTime) : "";
        }

        public String getLeagueName() {
            return leagueName;
        }

        public String getTeamHomeName() {
            return teamHomeName;
        }

        public String getTeamAwayName() {
            return teamAwayName;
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

        public String getAwayOdd() {
            return awayOdd;
        }

        public String getConcede() {
            return concede;
        }

        /**
         * Parses only non-empty, all-digit strings. "12" gives 12, while "", null, "1.5" and "-3"
         * all give 0, because '.' and '-' are not digits.
         */
        public int getProductCount() {
            if (!TextUtils.isEmpty(productCount) && TextUtils.isDigitsOnly(productCount)) {
                return Integer.valueOf(productCount);
            }
            return 0;
        }

        public boolean isHot(){
            return isHot;
        }

        public boolean isRead(){
            return isRead;
        }

        public boolean isTodayFocus(){
            return isTodayFocus;
        }
    }
}
