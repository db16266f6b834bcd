/*
 * Holds filter choices: three FilterItem lists (play, match and product) and a list of OrderFilter
 * entries named sequence. Only a FilterItem's selected flag can change; the lists and the
 * OrderFilter entries are read-only. FilterItem matches HomeAnalysisFilterInfo.ListEntity field
 * for field, but the two do not share a type.
 */
package com.lansator.sportsapp.model.home;

import java.util.List;

public class HomeTjFilterData {
    private List<FilterItem> play;
    private List<FilterItem> match;
    private List<FilterItem> product;
    private List<OrderFilter> sequence;

    public List<FilterItem> getPlay() {
        return play;
    }

    public List<FilterItem> getMatch() {
        return match;
    }

    public List<FilterItem> getProduct() {
        return product;
    }

    public List<OrderFilter> getSequence() {
        return sequence;
    }

    public static class FilterItem {
        private boolean selected;
        private String id;
        private String kind;
        private String name;

        public boolean isSelected() {
            return selected;
        }

        /**
         * Sets this item only; keeping a single selection per list is left to the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getId() {
            return id;
        }

        public String getKind() {
            return kind;
        }

        public String getName() {
            return name;
        }
    }

    public static class OrderFilter {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
