/*
 * Holds an income ranking: a list of members, each with memberId, rank, score, name, win info, win
 * count, ls and winLog. Every field, rank and score included, is a string, so sorting or
 * arithmetic needs the caller to parse it first. The list keeps the order in which it was
 * received.
 */
package com.lansator.sportsapp.model.ballKing;

import com.lansator.sportsapp.model.ABaseModel;

import java.util.List;

public class RankIncome extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }
    }

    public static class ListEntity {
        private String memberId;
        private String rank;
        private String score;
        private String name;
        private String winInfo;
        private String winCount;
        private String ls;
        private String winLog;

        public String getMemberId() {
            return memberId;
        }

        public String getRank() {
            return rank;
        }

        public String getScore() {
            return score;
        }

        public String getName() {
            return name;
        }

        public String getWinInfo() {
            return winInfo;
        }

        public String getWinCount() {
            return winCount;
        }

        public String getLs() {
            return ls;
        }

        public String getWinLog() {
            return winLog;
        }
    }
}
