/*
 * Holds one page of standings rows plus a hasNext flag that tells whether another page can be
 * requested. Each row carries team identity and counts as read-only values, and no value is
 * computed in this class.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class DataIndexIntegralModel extends ABaseModel {
    private List<DataEntity> data;
    /**
     * When the flag is absent it stays false, so a missing value ends paging instead of asking for
     * more.
     */
    private boolean hasNext;

    public List<DataEntity> getData() {
        return data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    /**
     * One row of a league's standings.
     */
    public static class DataEntity {
        /**
         * teamId is a String while the counts are ints, so matching a row to a team compares text.
         */
        private String teamId;
        private int rank;
        private String teamName;
        private String teamImg;
        /**
         * Nothing checks that matchCount equals winCount + drawCount + lostCount. For example, 10
         * played with 6 won, 2 drawn and 1 lost is accepted exactly as given.
         */
        private int matchCount;
        private int winCount;
        private int drawCount;
        private int lostCount;
        private int goal;
        private int fumble;
        /**
         * score is stored as received and is not derived from the win and draw counts here.
         */
        private int score;

        public String getTeamId() {
            return teamId;
        }

        public int getRank() {
            return rank;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getTeamImg() {
            return teamImg;
        }

        public int getMatchCount() {
            return matchCount;
        }

        public int getWinCount() {
            return winCount;
        }

        public int getDrawCount() {
            return drawCount;
        }

        public int getLostCount() {
            return lostCount;
        }

        public int getGoal() {
            return goal;
        }

        public int getFumble() {
            return fumble;
        }

        public int getScore() {
            return score;
        }
    }
}
