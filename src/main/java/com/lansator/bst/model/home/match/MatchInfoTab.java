/*
 * Two tab lists of the same TabEntity type, each created empty and stored on first read when null,
 * so changes through the returned list are kept.
 */
package com.lansator.bst.model.home.match;

import java.util.ArrayList;
import java.util.List;

public class MatchInfoTab {
    private List<MatchInfoTab.TabEntity> tab1;
    private List<MatchInfoTab.TabEntity> tab2;

    public List<MatchInfoTab.TabEntity> getTab1() {
        if (tab1 == null) {
            tab1 = new ArrayList<>();
        }
        return tab1;
    }

    public List<MatchInfoTab.TabEntity> getTab2() {
        if (tab2 == null) {
            tab2 = new ArrayList<>();
        }
        return tab2;
    }

    public static class TabEntity {
        private String icon;
        private String title;
        private String id;
        /**
         * Named default_ since default is a Java keyword; isDefault reads it.
         */
        private boolean default_;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public boolean isDefault() {
            return default_;
        }

        /**
         * The only setter; it rewrites the id of this entry alone.
         */
        public void setId(String id) {
            this.id = id;
        }
    }
}
