/*
 * Wraps a DataBean with profit, yesterday, sign and task texts, week and month ranks as strings,
 * and three flags. Missing booleans read as false, so canSign, hasTask and show stay off unless
 * the answer sets them.
 */
package com.lansator.sportsapp.model.redpkgpool;

import com.lansator.sportsapp.model.ABaseModel;

public class BallRank extends ABaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String profitCount;
        private String yesterday;
        private String signText;
        private String taskText;
        /**
         * The ranks are strings, so they display as sent and need converting before any
         * comparison.
         */
        private String weekRank;
        private String monthRank;
        private boolean canSign;
        private boolean hasTask;
        private boolean show;

        public String getProfitCount() {
            return profitCount;
        }

        public String getYesterday() {
            return yesterday;
        }

        public String getSignText() {
            return signText;
        }

        public String getTaskText() {
            return taskText;
        }

        public String getWeekRank() {
            return weekRank;
        }

        public String getMonthRank() {
            return monthRank;
        }

        public boolean isCanSign() {
            return canSign;
        }

        public boolean isHasTask() {
            return hasTask;
        }

        public boolean isShow() {
            return show;
        }
    }
}
