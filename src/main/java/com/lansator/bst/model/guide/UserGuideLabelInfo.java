/*
 * Groups guide labels into three sections, ball, expert and play, each a titled list of selectable
 * labels. Only the selected flag on a label can be changed, so a selection screen flips it in
 * place on the objects it was handed.
 */
package com.lansator.bst.model.guide;

import java.util.ArrayList;
import java.util.List;

public class UserGuideLabelInfo {
    private UserGuideLabelInfo.TypeEntity ball;
    private UserGuideLabelInfo.TypeEntity expert;
    private UserGuideLabelInfo.TypeEntity play;

    public UserGuideLabelInfo.TypeEntity getBall() {
        return ball;
    }

    public UserGuideLabelInfo.TypeEntity getExpert() {
        return expert;
    }

    public UserGuideLabelInfo.TypeEntity getPlay() {
        return play;
    }

    /**
     * getList creates and keeps an empty mutable list when none was supplied, so callers can
     * iterate or add without a null check; a missing section itself still comes back null from the
     * outer getters.
     */
    public static class TypeEntity {
        private List<ListEntity> list;
        private String title;

        public List<ListEntity> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class ListEntity {
        private boolean selected;
        private String id;
        private String name;
        private String icon;

        public boolean isSelected() {
            return selected;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
