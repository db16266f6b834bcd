/*
 * One page of match rows with a hasNext flag and a title. Each ListEntity is a match row of
 * strings and flags; three setters let a caller update the attention flag, the expert and the hot
 * expert list of a loaded row without rebuilding it. getList creates and keeps an empty list,
 * while a row's getExpert and getHotExpertList can return null.
 */
package com.lansator.bst.model.home.match;

import java.util.ArrayList;
import java.util.List;

public class HomeMatchListInfo {
    private List<HomeMatchListInfo.ListEntity> list;
    private boolean hasNext;
    private String title;

    public List<HomeMatchListInfo.ListEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * False when the object was built without the flag, since it is a plain boolean.
     */
    public boolean isHasNext() {
        return hasNext;
    }

    public String getTitle() {
        return title;
    }

    public static class ListEntity {
        /**
         * Read by isIsAttention and written by setAttention; the getter and setter names differ.
         */
        private boolean isAttention;
        private String fmatchrid;
        /**
         * Each hasX flag sits beside an imgX string (TJ, Ka, Niu, Analysis); nothing in this class
         * links the two, so a flag can be true while its image string is null.
         */
        private boolean hasTJ;
        private String fstatename;
        /**
         * May be null; unlike getList, getExpert has no empty default.
         */
        private MatchExpertEntity expert;
        private String bookTJ;
        private String fleaguename;
        private String fstartdateShortStr;
        private String HTeamImg;
        private String ATeamImg;
        private String fteamhname;
        private String fteamaname;
        /**
         * Scores are kept as strings, so no number parsing happens in this class.
         */
        private String fhscore;
        private String fascore;
        private String fconcededRemark;
        private String fhp;
        private String fap;
        private String gameTime;
        private String imgTJ;
        private boolean hasKa;
        private String imgKa;
        private boolean hasNiu;
        private String imgNiu;
        private boolean hasAnalysis;
        private String imgAnalysis;
        /**
         * May also be null, while its own getList never returns null, so callers check this field
         * before reading its list.
         */
        private MatchHotExpertList hotExpertList;
        private String fleaguerid;
        private String fstartdateStr;

        public boolean isIsAttention() {
            return isAttention;
        }

        public String getFmatchrid() {
            return fmatchrid;
        }

        public boolean isHasTJ() {
            return hasTJ;
        }

        public String getFstatename() {
            return fstatename;
        }

        public MatchExpertEntity getExpert() {
            return expert;
        }

        public String getBookTJ() {
            return bookTJ;
        }

        public String getFleaguename() {
            return fleaguename;
        }

        public String getFstartdateShortStr() {
            return fstartdateShortStr;
        }

        public String getHTeamImg() {
            return HTeamImg;
        }

        public String getATeamImg() {
            return ATeamImg;
        }

        public String getFteamhname() {
            return fteamhname;
        }

        public String getFteamaname() {
            return fteamaname;
        }

        public String getFhscore() {
            return fhscore;
        }

        public String getFascore() {
            return fascore;
        }

        public String getFconcededRemark() {
            return fconcededRemark;
        }

        public String getFhp() {
            return fhp;
        }

        public String getFap() {
            return fap;
        }

        public String getGameTime() {
            return gameTime;
        }

        public String getImgTJ() {
            return imgTJ;
        }

        public boolean isHasKa() {
            return hasKa;
        }

        public String getImgKa() {
            return imgKa;
        }

        public boolean isHasNiu() {
            return hasNiu;
        }

        public String getImgNiu() {
            return imgNiu;
        }

        public boolean isHasAnalysis() {
            return hasAnalysis;
        }

        public String getImgAnalysis() {
            return imgAnalysis;
        }

        public MatchHotExpertList getHotExpertList() {
            return hotExpertList;
        }

        public String getFleaguerid() {
            return fleaguerid;
        }

        public String getFstartdateStr() {
            return fstartdateStr;
        }

        public void setAttention(boolean isAttention) {
            this.isAttention = isAttention;
        }

        /**
         * Replaces the reference; the old expert object is left unchanged.
         */
        public void setExpert(MatchExpertEntity expert) {
            this.expert = expert;
        }

        /**
         * Stores the given object as is, so later changes to it show through this row.
         */
        public void setHotExpertList(MatchHotExpertList hotExpertList) {
            this.hotExpertList = hotExpertList;
        }

    }
}
