/*
 * Read-only match figures. data holds two ints, FHBALLPOSSESSION and FABALLPOSSESSION, and
 * scoreList holds TechnicEntity rows with home and visiting ratio and score strings, an
 * itemDescribe and an int percent.
 */
package com.lansator.sportsapp.model;

import java.util.List;

/**
 * It does not extend ABaseModel, so it carries no base fields.
 */
public class MatchInfoTechnic {
    private DataEntity data;
    private List<TechnicEntity> scoreList;

    public DataEntity getData() {
        return data;
    }

    public List<TechnicEntity> getScoreList() {
        return scoreList;
    }

    public static class DataEntity {
        private int FHBALLPOSSESSION;
        private int FABALLPOSSESSION;

        public int getFHBALLPOSSESSION() {
            return FHBALLPOSSESSION;
        }

        public int getFABALLPOSSESSION() {
            return FABALLPOSSESSION;
        }
    }

    public static class TechnicEntity {
        private String hotRatio;
        private String hotScore;
        private String itemDescribe;
        private String visRatio;
        private String visScore;
        /**
         * percent is the only int in a row. The ratio and score Strings are not checked against
         * it.
         */
        private int percent;

        public String getHotRatio() {
            return hotRatio;
        }

        public String getHotScore() {
            return hotScore;
        }

        public String getItemDescribe() {
            return itemDescribe;
        }

        public String getVisRatio() {
            return visRatio;
        }

        public String getVisScore() {
            return visScore;
        }

        public int getPercent() {
            return percent;
        }
    }
}
