/*
 * Response shape for recommendation filters: matchList, leagueList and orderList. All three share
 * the FilterListEntity type, each entry pairing a type string with a display name.
 */
package com.lansator.sportsapp.model.recommend;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class RecommendFilterModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<FilterListEntity> matchList;
        private List<FilterListEntity> leagueList;
        private List<FilterListEntity> orderList;

        public List<FilterListEntity> getMatchList() {
            return matchList;
        }

        public List<FilterListEntity> getLeagueList() {
            return leagueList;
        }

        public List<FilterListEntity> getOrderList() {
            return orderList;
        }
    }

    /**
     * One element type serves all three lists, so code that reads one list can read the others the
     * same way. Its type is a string, not an int.
     */
    public static class FilterListEntity {
        private String type;
        private String name;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
