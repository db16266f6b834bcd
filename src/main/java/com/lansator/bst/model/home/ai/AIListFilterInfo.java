package com.lansator.bst.model.home.ai;

import java.util.Collections;
import java.util.List;

/**
 * AI分析 过滤信息
 */

public class AIListFilterInfo {
    private List<Filter> dateList;
    private List<Filter> leagueList;

    /**
     * Never null. A missing list from the server becomes an empty list.
     */
    public List<Filter> getDateList() {
        return dateList == null ? Collections.<Filter>emptyList() : dateList;
    }

    public List<Filter> getLeagueList() {
        return leagueList == null ? Collections.<Filter>emptyList() : leagueList;
    }

    /**
     * True when at least one of the two lists has entries.
     */
    public boolean hasFilter() {
        return !getDateList().isEmpty() || !getLeagueList().isEmpty();
    }

    public static class Filter {
        private String value;
        private String name;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        /**
         * String conversion shows the name, not the value, and yields null when name is null.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
