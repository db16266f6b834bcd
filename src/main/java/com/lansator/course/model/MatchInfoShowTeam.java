/*
 * Wraps a response code and message around two team rosters, ATeamList and HTeamList, each split
 * into three TeamEntity lists. TeamEntity holds one player row. UnitTeam pairs a hotTeam and a
 * visitingTeam entry under one TeamTypa, so one value carries an entry from each side under a
 * shared type.
 */
package com.lansator.course.model;

import java.util.List;

public class MatchInfoShowTeam {

    /**
     * Code is an int and reads 0 when absent; Message and Data stay null.
     */
    private int Code;
    private String Message;
    private DataEntity Data;

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setData(DataEntity Data) {
        this.Data = Data;
    }

    public int getCode() {
        return Code;
    }

    public DataEntity getData() {
        // May return null, so callers must check it before reaching the rosters.
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Holds the two rosters; either may be null, since nothing here creates them.
     */
    public static class DataEntity {
        private ATeamListEntity ATeamList;
        private HTeamListEntity HTeamList;

        public void setATeamList(ATeamListEntity ATeamList) {
            this.ATeamList = ATeamList;
        }

        public void setHTeamList(HTeamListEntity HTeamList) {
            this.HTeamList = HTeamList;
        }

        public ATeamListEntity getATeamList() {
            return ATeamList;
        }

        public HTeamListEntity getHTeamList() {
            return HTeamList;
        }

        /**
         * Holds NotSubstitute, IsSubstitute and Injure lists. Each getter returns the stored list
         * itself, possibly null, so edits by a caller change this object.
         */
        public static class ATeamListEntity {
            private List<TeamEntity> aTeamPlayerNotSubstituteList;
            private List<TeamEntity> aTeamPlayerIsSubstituteList;
            private List<TeamEntity> aTeamPlayerInjureList;

            public void setATeamPlayerNotSubstituteList(List<TeamEntity> aTeamPlayerNotSubstituteList) {
                this.aTeamPlayerNotSubstituteList = aTeamPlayerNotSubstituteList;
            }

            public void setATeamPlayerIsSubstituteList(List<TeamEntity> aTeamPlayerIsSubstituteList) {
                this.aTeamPlayerIsSubstituteList = aTeamPlayerIsSubstituteList;
            }

            public void setATeamPlayerInjureList(List<TeamEntity> aTeamPlayerInjureList) {
                this.aTeamPlayerInjureList = aTeamPlayerInjureList;
            }

            public List<TeamEntity> getATeamPlayerNotSubstituteList() {
                return aTeamPlayerNotSubstituteList;
            }

            public List<TeamEntity> getATeamPlayerIsSubstituteList() {
                return aTeamPlayerIsSubstituteList;
            }

            public List<TeamEntity> getATeamPlayerInjureList() {
                return aTeamPlayerInjureList;
            }
        }

        /**
         * Same shape as ATeamListEntity, with h-prefixed names.
         */
        public static class HTeamListEntity {
            private List<TeamEntity> hTeamPlayerNotSubstituteList;
            private List<TeamEntity> hTeamPlayerIsSubstituteList;
            private List<TeamEntity> hTeamPlayerInjureList;

            public void setHTeamPlayerNotSubstituteList(List<TeamEntity> hTeamPlayerNotSubstituteList) {
                this.hTeamPlayerNotSubstituteList = hTeamPlayerNotSubstituteList;
            }

            public void setHTeamPlayerIsSubstituteList(List<TeamEntity> hTeamPlayerIsSubstituteList) {
                this.hTeamPlayerIsSubstituteList = hTeamPlayerIsSubstituteList;
            }

            public void setHTeamPlayerInjureList(List<TeamEntity> hTeamPlayerInjureList) {
                this.hTeamPlayerInjureList = hTeamPlayerInjureList;
            }

            public List<TeamEntity> getHTeamPlayerNotSubstituteList() {
                return hTeamPlayerNotSubstituteList;
            }

            public List<TeamEntity> getHTeamPlayerIsSubstituteList() {
                return hTeamPlayerIsSubstituteList;
            }

            public List<TeamEntity> getHTeamPlayerInjureList() {
                return hTeamPlayerInjureList;
            }
        }


    }

    /**
     * One player row shared by both rosters and by UnitTeam.
     */
    public static class TeamEntity {
        /**
         * Id : 539
         * FTEAMRID : 0
         * FCLOTHENUMBER : 12
         */

        private int Id;
        /**
         * FTEAMRID is an int here, while MatchInfoEvent stores a field of the same name as a long.
         */
        private int FTEAMRID;
        /**
         * FCLOTHENUMBER is a String, so a value like "07" keeps its leading zero and no numeric
         * sort applies.
         */
        private String FCLOTHENUMBER;
        private String FNAME;

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setFTEAMRID(int FTEAMRID) {
            this.FTEAMRID = FTEAMRID;
        }

        public void setFNAME(String FNAME) {
            this.FNAME = FNAME;
        }

        public void setFCLOTHENUMBER(String FCLOTHENUMBER) {
            this.FCLOTHENUMBER = FCLOTHENUMBER;
        }

        public int getId() {
            return Id;
        }

        public int getFTEAMRID() {
            return FTEAMRID;
        }

        public String getFNAME() {
            return FNAME;
        }

        public String getFCLOTHENUMBER() {
            return FCLOTHENUMBER;
        }
    }

    /**
     * 封装球员数据
     */
    public static class UnitTeam {
        /**
         * The constructor sets only type. hotTeam and visitingTeam stay null until set, so one
         * side may be empty.
         */
        TeamTypa type;
        TeamEntity hotTeam;
        TeamEntity visitingTeam;

        public UnitTeam(TeamTypa type) {
            this.type = type;
        }

        public TeamTypa getType() {
            return type;
        }

        public void setType(TeamTypa type) {
            this.type = type;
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


    /**
     * 1:首发 2:替补 3:伤停
     */
    public enum TeamTypa {
        /**
         * Declaration order fixes ordinal(): EMPTY is 0 and FIRST, SUBSTITUTE and WOUNDED are 1 to
         * 3. Inserting or reordering constants shifts these values.
         */
        EMPTY, FIRST, SUBSTITUTE, WOUNDED
    }

}
