/*
 * Models a filter response whose data holds three lists of name and type entries, for matches,
 * ordering and leagues. Each list getter returns Collections.emptyList() for a missing list, so
 * callers can loop without null checks.
 */
package com.lansator.course.model.recommend;

import com.lansator.course.model.ABaseModel;

import java.util.Collections;
import java.util.List;

public class RecommendFilterModel extends ABaseModel {

    private DataEntity Data;

    public DataEntity getData() {
        return Data;
    }

    public static class DataEntity {
        private List<FilterListEntity> matchList;
        private List<FilterListEntity> orderList;
        private List<FilterListEntity> leagueList;

        /**
         * The empty list substituted here is immutable, so add or remove on it throws
         * UnsupportedOperationException; a list that was set is returned as it is.
         */
        public List<FilterListEntity> getMatchList() {
            return matchList == null ? Collections.<FilterListEntity>emptyList() : matchList;
        }

        public List<FilterListEntity> getOrderList() {
            return orderList == null ? Collections.<FilterListEntity>emptyList() : orderList;
        }

        public List<FilterListEntity> getLeagueList() {
            return leagueList == null ? Collections.<FilterListEntity>emptyList() : leagueList;
        }
    }

    /**
     * One filter option; Type is text, not a number, so compare it with equals.
     */
    public static class FilterListEntity {

        private String Name;
        private String Type;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }
    }
}
