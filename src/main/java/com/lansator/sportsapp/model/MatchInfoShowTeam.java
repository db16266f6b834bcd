/*
 * On top of ABaseModel, data splits players by side. HTeamList and ATeamList each hold three
 * read-only TeamEntity lists, with FNAME and FCLOTHENUMBER per player. UnitTeam pairs one hotTeam
 * and one visitingTeam entry under a TeamTypa section, so a single object can hold a player from
 * each side.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class MatchInfoShowTeam extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * The two sides use separate classes, so their getter names differ by the H or A prefix
         * and code must call each side's own getters.
         */
        private DataEntity.HTeamListEntity HTeamList;
        private DataEntity.ATeamListEntity ATeamList;

        public DataEntity.HTeamListEntity getHTeamList() {
            return HTeamList;
        }

        public DataEntity.ATeamListEntity getATeamList() {
            return ATeamList;
        }

        public static class ATeamListEntity {
            /**
             * The three lists per side are independent and may differ in length or be null, so a
             * UnitTeam built from both sides can lack either player.
             */
            private List<TeamEntity> ATeamPlayerNotSubstituteList;
            private List<TeamEntity> ATeamPlayerIsSubstituteList;
            private List<TeamEntity> ATeamPlayerInjureList;

            public List<TeamEntity> getATeamPlayerNotSubstituteList() {
                return ATeamPlayerNotSubstituteList;
            }

            public List<TeamEntity> getATeamPlayerIsSubstituteList() {
                return ATeamPlayerIsSubstituteList;
            }

            public List<TeamEntity> getATeamPlayerInjureList() {
                return ATeamPlayerInjureList;
            }
        }

        public static class HTeamListEntity {
            private List<TeamEntity> HTeamPlayerNotSubstituteList;
            private List<TeamEntity> HTeamPlayerIsSubstituteList;
            private List<TeamEntity> HTeamPlayerInjureList;

            public List<TeamEntity> getHTeamPlayerNotSubstituteList() {
                return HTeamPlayerNotSubstituteList;
            }

            public List<TeamEntity> getHTeamPlayerIsSubstituteList() {
                return HTeamPlayerIsSubstituteList;
            }

            public List<TeamEntity> getHTeamPlayerInjureList() {
                return HTeamPlayerInjureList;
            }
        }
    }

    public static class TeamEntity {
        private String FNAME;
        /**
         * The clothes number is a String, returned as received.
         */
        private String FCLOTHENUMBER;

        public String getFNAME() {
            return FNAME;
        }

        public String getFCLOTHENUMBER() {
            return FCLOTHENUMBER;
        }
    }

    /** The section a line-up row belongs to; EMPTY for the rows after a section's first. */
    public enum TeamTypa {
        EMPTY, FIRST, SUBSTITUTE, WOUNDED
    }

    /**
     * type is fixed at construction and has no setter. hotTeam and visitingTeam start null and are
     * filled only by their setters, so either can stay null.
     */
    public static class UnitTeam {
        private TeamTypa type;
        private TeamEntity hotTeam;
        private TeamEntity visitingTeam;

        /**
         * The given type is stored as is; null is not rejected.
         */
        public UnitTeam(TeamTypa type) {
            this.type = type;
        }

        public TeamTypa getType() {
            return type;
        }

        public TeamEntity getHotTeam() {
            return hotTeam;
        }

        public void setHotTeam(TeamEntity hotTeam) {
            this.hotTeam = hotTeam;
        }

        public TeamEntity getVisitingTeam() {
            return visitingTeam;
        }

        public void setVisitingTeam(TeamEntity visitingTeam) {
            this.visitingTeam = visitingTeam;
        }
    }
}
