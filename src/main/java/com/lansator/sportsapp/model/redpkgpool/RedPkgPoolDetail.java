/*
 * Wraps one DataEntity describing a pool: week, start and end time strings, a double left, a
 * redId, int counters and a log of nickName and money pairs. Numeric fields are primitives, so any
 * the answer omits read as 0, while the strings and the log list read as null.
 */
package com.lansator.sportsapp.model.redpkgpool;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class RedPkgPoolDetail extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String week;
        private String starttime;
        private String endtime;
        /**
         * A double, so any sums built from it carry floating-point rounding.
         */
        private double left;
        private String redId;
        private List<DataEntity.PoolLogEntity> poolLog;
        private int redCount;
        private int status;
        private int countDown;

        public String getWeek() {
            return week;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public double getLeft() {
            return left;
        }

        public String getRedId() {
            return redId;
        }

        public List<DataEntity.PoolLogEntity> getPoolLog() {
            return poolLog;
        }

        public int getRedCount() {
            return redCount;
        }

        public int getStatus() {
            return status;
        }

        public int getCountDown() {
            return countDown;
        }

        public static class PoolLogEntity {
            private String nickName;
            /**
             * Money is a string here, unlike the double left above, so any total over the log
             * needs each entry converted.
             */
            private String money;

            public String getNickName() {
                return nickName;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
