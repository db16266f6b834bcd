/*
 * Response model extending ABaseModel that holds a player's statistics in two levels. Its data
 * holds a list of StatisticInfoEntity groups, each with a statisticName and a list of
 * StatisticListEntity rows of name and value strings. Values stay strings and nothing here parses
 * them.
 */
package com.lansator.sportsapp.model.data;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class PlayerStatisticInfo extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<StatisticInfoEntity> statisticInfo;

        public List<StatisticInfoEntity> getStatisticInfo() {
            return statisticInfo;
        }
    }

    public static class StatisticInfoEntity {
        private String statisticName;
        private List<StatisticListEntity> statisticList;

        public String getStatisticName() {
            return statisticName;
        }

        public List<StatisticListEntity> getStatisticList() {
            return statisticList;
        }
    }

    public static class StatisticListEntity {
        private String statisticName;

        private String statisticValue;

        public String getStatisticName() {
            return statisticName;
        }

        /**
         * Null on a group's header entry.
         */
        public String getStatisticValue() {
            return statisticValue;
        }

        /**
         * The only setter in the file; it lets a row's name be replaced after the row has been
         * read.
         */
        public void setStatisticName(String statisticName) {
            this.statisticName = statisticName;
        }
    }
}
