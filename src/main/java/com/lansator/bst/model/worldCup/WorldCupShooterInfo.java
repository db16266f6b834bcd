/*
 * Models the scorer table as a list of Shooter rows with rank, name, team and goal count; getList
 * never returns null.
 */
package com.lansator.bst.model.worldCup;

import java.util.ArrayList;
import java.util.List;

/**
 * The World Cup scorers, best first (MatchStatistic/GetShooterRank.mvc).
 */
public class WorldCupShooterInfo {
    private List<Shooter> list;

    public List<Shooter> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class Shooter {
        /**
         * Rank is a string, not a number, while goals is an int that reads 0 when never set.
         */
        private String rank;
        private String name;
        private String teamName;
        private String teamIcon;
        private int goals;

        public String getRank() {
            return rank;
        }

        public String getName() {
            return name;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getTeamIcon() {
            return teamIcon;
        }

        public int getGoals() {
            return goals;
        }
    }
}
