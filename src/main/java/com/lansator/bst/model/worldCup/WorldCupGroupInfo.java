/*
 * Models the group tables as a list of Group objects, each holding its name and a list of Team
 * rows. Both list getters replace a missing list with an empty one that they keep. So a caller can
 * walk the groups and teams without null checks.
 */
package com.lansator.bst.model.worldCup;

import java.util.ArrayList;
import java.util.List;

/**
 * The World Cup groups and their standings (match/GetGroupMatch.mvc).
 */
public class WorldCupGroupInfo {
    private List<Group> list;

    public List<Group> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class Group {
        private String name;
        private List<Team> teams;

        public String getName() {
            return name;
        }

        /**
         * Like getList, this stores the empty list it creates, so rows added to it stay.
         */
        public List<Team> getTeams() {
            if (teams == null) {
                teams = new ArrayList<>();
            }
            return teams;
        }
    }

    /**
     * One team's line of a group table: wins, draws, losses, goals ("for/against") and points.
     */
    public static class Team {
        private String id;
        private String name;
        private String icon;
        /**
         * The numeric values read as 0 when never set, since int fields default to zero.
         */
        private int win;
        private int draw;
        private int lose;
        /**
         * A single string, so a caller must split it to get the two numbers; nothing here parses
         * it.
         */
        private String goal;
        private int score;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public int getWin() {
            return win;
        }

        public int getDraw() {
            return draw;
        }

        public int getLose() {
            return lose;
        }

        public String getGoal() {
            return goal;
        }

        public int getScore() {
            return score;
        }
    }
}
