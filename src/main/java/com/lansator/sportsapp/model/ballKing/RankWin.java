/*
 * Holds a win ranking: a list of entries with rank, red, name, win info, historyTop and memberId.
 * All six are strings, rank included, so compare them as numbers only after parsing.
 */
package com.lansator.sportsapp.model.ballKing;

import com.lansator.sportsapp.model.ABaseModel;

import java.util.List;

public class RankWin extends ABaseModel {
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
        private String rank;
        private String red;
        private String name;
        private String winInfo;
        private String historyTop;
        /**
         * Identifies the member behind the row, as in RankIncome.
         */
        private String memberId;

        public String getRank() {
            return rank;
        }

        public String getRed() {
            return red;
        }

        public String getName() {
            return name;
        }

        public String getWinInfo() {
            return winInfo;
        }

        public String getHistoryTop() {
            return historyTop;
        }

        public String getMemberId() {
            return memberId;
        }
    }
}
