/*
 * A points-table answer: data holds a home and an away team breakdown plus the full table rows,
 * next to a message field. Each team type splits its stats into totalModel, HModel and AModel, all
 * BaseModelEntity. Every count is a String, so sorting or summing needs parsing first.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class PointsFMModel extends ABaseModel {
    private DataEntity data;
    private String message;

    public DataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Has the same three fields as HTeamJifenEntity yet is a distinct type, so code handling both
     * must be written for each or work through BaseModelEntity.
     */
    public static class ATeamJifenEntity {
        private BaseModelEntity totalModel;
        private BaseModelEntity HModel;
        private BaseModelEntity AModel;

        public BaseModelEntity getTotalModel() {
            return totalModel;
        }

        public BaseModelEntity getHModel() {
            return HModel;
        }

        public BaseModelEntity getAModel() {
            return AModel;
        }
    }

    /**
     * A shared stat block. Every figure, even winPercent and rankLevel, is a String: for example,
     * "10" sorts before "9" as text, and a null or empty value fails Integer.parseInt.
     */
    public static class BaseModelEntity {
        private String matchTotal;
        private String matchWinTotal;
        private String matchDrawTotal;
        private String matchLossTotal;
        private String goalsTotal;
        /**
         * GOALSAGAINSTTOTAL and POINTSTotal keep their mixed casing, and the getters mirror it
         * exactly.
         */
        private String GOALSAGAINSTTOTAL;
        private String diffTotal;
        private String POINTSTotal;
        private String rankLevel;
        private String winPercent;

        public String getMatchTotal() {
            return matchTotal;
        }

        public String getMatchWinTotal() {
            return matchWinTotal;
        }

        public String getMatchDrawTotal() {
            return matchDrawTotal;
        }

        public String getMatchLossTotal() {
            return matchLossTotal;
        }

        public String getGoalsTotal() {
            return goalsTotal;
        }

        public String getGOALSAGAINSTTOTAL() {
            return GOALSAGAINSTTOTAL;
        }

        public String getDiffTotal() {
            return diffTotal;
        }

        public String getPOINTSTotal() {
            return POINTSTotal;
        }

        public String getRankLevel() {
            return rankLevel;
        }

        public String getWinPercent() {
            return winPercent;
        }
    }

    /**
     * The root payload: one block per team, plus jiFenList with a row per team.
     */
    public static class DataEntity {
        private HTeamJifenEntity HTeamJifen;
        private ATeamJifenEntity ATeamJifen;
        private List<JiFenListEntity> jiFenList;

        public HTeamJifenEntity getHTeamJifen() {
            return HTeamJifen;
        }

        public ATeamJifenEntity getATeamJifen() {
            return ATeamJifen;
        }

        public List<JiFenListEntity> getJiFenList() {
            return jiFenList;
        }
    }

    /**
     * Mirrors ATeamJifenEntity field for field; an edit to one shape is not applied to the other.
     */
    public static class HTeamJifenEntity {
        private BaseModelEntity totalModel;
        private BaseModelEntity HModel;
        private BaseModelEntity AModel;

        public BaseModelEntity getTotalModel() {
            return totalModel;
        }

        public BaseModelEntity getHModel() {
            return HModel;
        }

        public BaseModelEntity getAModel() {
            return AModel;
        }
    }

    /**
     * A table row for one team: teamRId is a long and the rest are Strings; it lacks the
     * goals-against, difference, rank and percent fields of BaseModelEntity.
     */
    public static class JiFenListEntity {
        private long teamRId;
        private String teamName;
        private String matchTotal;
        private String matchWinTotal;
        private String matchDrawTotal;
        private String matchLossTotal;
        private String goalsTotal;
        private String POINTSTotal;

        public long getTeamRId() {
            return teamRId;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getMatchTotal() {
            return matchTotal;
        }

        public String getMatchWinTotal() {
            return matchWinTotal;
        }

        public String getMatchDrawTotal() {
            return matchDrawTotal;
        }

        public String getMatchLossTotal() {
            return matchLossTotal;
        }

        public String getGoalsTotal() {
            return goalsTotal;
        }

        public String getPOINTSTotal() {
            return POINTSTotal;
        }
    }
}
