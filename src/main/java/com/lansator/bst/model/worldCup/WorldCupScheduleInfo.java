/*
 * Models the match schedule as a list of Match objects. Each holds the match id, time, group, both
 * teams' names and icons, and the score, all as strings. getList never returns null.
 */
package com.lansator.bst.model.worldCup;

import java.util.ArrayList;
import java.util.List;

/**
 * The World Cup matches in date order (match/GetGroupMatchSchedule.mvc).
 */
public class WorldCupScheduleInfo {
    private List<Match> list;

    public List<Match> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * A match: its time, group or round, the teams and the score ("" before kick-off).
     */
    public static class Match {
        private String matchId;
        /**
         * Kept as the string received; nothing here parses it or sorts by it.
         */
        private String time;
        private String groupName;
        private String homeName;
        private String homeIcon;
        private String awayName;
        private String awayIcon;
        /**
         * A string, not numbers; it may be empty or null, so check it before splitting or showing
         * it.
         */
        private String score;

        public String getMatchId() {
            return matchId;
        }

        public String getTime() {
            return time;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getHomeName() {
            return homeName;
        }

        public String getHomeIcon() {
            return homeIcon;
        }

        public String getAwayName() {
            return awayName;
        }

        public String getAwayIcon() {
            return awayIcon;
        }

        public String getScore() {
            return score;
        }
    }
}
