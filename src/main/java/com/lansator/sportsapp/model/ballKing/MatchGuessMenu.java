/*
 * Holds the two filter menus for match guesses, lottery types and match types. Both are built from
 * the same FilterEntity type, with a name, an int id and a selected flag.
 */
package com.lansator.sportsapp.model.ballKing;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class MatchGuessMenu extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<FilterEntity> lotteryType;
        private List<FilterEntity> matchType;

        public List<FilterEntity> getLotteryType() {
            return lotteryType;
        }

        public List<FilterEntity> getMatchType() {
            return matchType;
        }
    }

    public static class FilterEntity implements java.io.Serializable {
        /**
         * Mutable, so a choice can be marked in place; being Serializable lets the whole entry,
         * flag included, be saved or passed on.
         */
        private boolean selected;
        private String name;
        private int id;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
