/*
 * Carries a list of per-match updates keyed by fmatchrid: time, state id and name, and both
 * current scores. Only getters exist, so every value is whatever was filled in reflectively, or
 * else null or 0.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class MatchScoresUpdataModel extends ABaseModel {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One match's update. Both scores are kept as Strings, so any arithmetic or comparison needs
     * parsing, and an empty or null score fails that parse.
     */
    public static class DataEntity {
        private long fmatchrid;
        private String matchTime;
        private int fstateid;
        private String fstatename;
        private String currentHteamScore;
        private String currentAteamScore;

        public long getFmatchrid() {
            return fmatchrid;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public int getFstateid() {
            return fstateid;
        }

        public String getFstatename() {
            return fstatename;
        }

        public String getCurrentHteamScore() {
            return currentHteamScore;
        }

        public String getCurrentAteamScore() {
            return currentAteamScore;
        }
    }
}
