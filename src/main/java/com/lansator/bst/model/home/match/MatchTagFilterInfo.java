/*
 * Filter screen data: tag entries the caller can select, an odds list, a selected odds name, and
 * leaguesCount and myAttention strings. tagList and oddsList are created empty and stored on first
 * read, so they never come back null, while getSelectOdds can.
 */
package com.lansator.bst.model.home.match;

import java.util.ArrayList;
import java.util.List;

public class MatchTagFilterInfo {
    /**
     * Kept as a string, as is myAttention; nothing here parses either.
     */
    private String leaguesCount;
    private List<MatchTagFilterInfo.TagListEntity> tagList;
    private MatchTagFilterInfo.SelectOddsEntity selectOdds;
    private String myAttention;
    private List<MatchTagFilterInfo.OddsListEntity> oddsList;

    public String getLeaguesCount() {
        return leaguesCount;
    }

    public List<MatchTagFilterInfo.TagListEntity> getTagList() {
        if (tagList == null) {
            tagList = new ArrayList<>();
        }
        return tagList;
    }

    public MatchTagFilterInfo.SelectOddsEntity getSelectOdds() {
        return selectOdds;
    }

    public String getMyAttention() {
        return myAttention;
    }

    public List<MatchTagFilterInfo.OddsListEntity> getOddsList() {
        if (oddsList == null) {
            oddsList = new ArrayList<>();
        }
        return oddsList;
    }

    /**
     * Holds only a name, with no id, unlike OddsListEntity.
     */
    public static class SelectOddsEntity {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * name, type and id are read-only strings; only selected can change.
     */
    public static class TagListEntity {
        private boolean selected;
        private String name;
        private String type;
        private String id;

        public boolean isSelected() {
            return selected;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        /**
         * Changes just this entry; clearing the other entries for a single choice is left to the
         * caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Read-only id and name pair.
     */
    public static class OddsListEntity {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
