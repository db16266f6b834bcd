/*
 * Describes one filter group, with its type, its name and its ListEntity options, together with
 * the order choice currently picked for that group. Only the choices can change: each option's
 * selected flag and the two selectedOrder strings have setters. The option list, type and name are
 * read-only.
 */
package com.lansator.sportsapp.model.home;

import java.util.List;

public class HomeAnalysisFilterInfo {
    private String selectedOrder;
    private String selectedOrderType;
    private List<ListEntity> list;
    private String type;
    private String name;

    public String getSelectedOrder() {
        return selectedOrder;
    }

    public void setSelectedOrder(String selectedOrder) {
        this.selectedOrder = selectedOrder;
    }

    public String getSelectedOrderType() {
        return selectedOrderType;
    }

    public void setSelectedOrderType(String selectedOrderType) {
        this.selectedOrderType = selectedOrderType;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public static class ListEntity {
        private boolean selected;
        private String id;
        private String kind;
        private String name;

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes this entry only; nothing here keeps a single selection across the list, so a
         * caller that wants one choice must clear the other entries' flags itself.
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
}
