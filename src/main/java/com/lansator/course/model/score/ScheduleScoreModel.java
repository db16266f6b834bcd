/*
 * Holds one page of the schedule and score list. The top level carries a result code and a
 * next-page flag, and DataBean pairs a date string with the MatchScoresItem rows for that date.
 * Paging decisions rest on IsHasNextPage, which is read as is and never derived from the list
 * size.
 */
package com.lansator.course.model.score;

import com.lansator.course.model.scoreIndex.MatchScoresItem;

import java.util.List;

/**
 * 赛程比分：实体
 */
public class ScheduleScoreModel {

    /**
     * Read through isIsHasNextPage(); the doubled "Is" comes from the field name, and the getter
     * keeps it.
     */
    private boolean IsHasNextPage;
    private DataBean Data;
    /**
     * A plain int result code with no meaning checked here; an absent key reads as 0.
     */
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public boolean isIsHasNextPage() {
        return IsHasNextPage;
    }

    public void setIsHasNextPage(boolean IsHasNextPage) {
        this.IsHasNextPage = IsHasNextPage;
    }

    public static class DataBean {

        private String date;
        /**
         * Can be null or empty for a date with no matches, as nothing here guarantees a list.
         */
        private List<MatchScoresItem> matchList;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<MatchScoresItem> getMatchList() {
            return matchList;
        }

        public void setMatchList(List<MatchScoresItem> matchList) {
            this.matchList = matchList;
        }

    }
}
